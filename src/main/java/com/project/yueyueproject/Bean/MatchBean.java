/*
 * Holds the result of a chat match: a result code and message, plus the matched member's id,
 * avatar and list of photo URLs. Only getters exist.
 */
package com.project.yueyueproject.Bean;

import java.util.List;

/**
 * Answer of chat/match: the member picked for the chat.
 */
public class MatchBean {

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
     * The picked member.
     */
    public static class DataBean {

        /**
         * May be null or empty, so check it before showing the first photo.
         */
        private List<String> photoShowList;
        private String avatar;
        /**
         * Named memberId here, whereas the other member beans name the id idz.
         */
        private String memberId;

        public List<String> getPhotoShowList() {
            return photoShowList;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMemberId() {
            return memberId;
        }
    }
}
