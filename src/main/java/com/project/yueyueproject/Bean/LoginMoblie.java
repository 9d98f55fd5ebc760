package com.project.yueyueproject.Bean;

/**
 * Answer of the mobile login and the mobile binding: the session token, the IM account and token
 * and whether the member's profile is complete (isInfoDone 1) or still needs filling (0).
 */
public class LoginMoblie {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The logged-in member.
     */
    public static class DataBean {

        private String token;
        private String nickname;
        private String avatar;
        private String idz;
        private String yxToken;
        private int isInfoDone;

        public String getToken() {
            return token;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIdz() {
            return idz;
        }

        public String getYxToken() {
            return yxToken;
        }

        public int getIsInfoDone() {
            return isInfoDone;
        }
    }
}
