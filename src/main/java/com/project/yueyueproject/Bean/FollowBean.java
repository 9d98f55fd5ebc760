/*
 * Holds one page of a member list that shares its shape across the followed, fan and friend lists:
 * a result code and message, plus a data object whose list gives each member's id, avatar,
 * nickname, signature and follow status. Only getters exist.
 */
package com.project.yueyueproject.Bean;

import java.util.List;

/**
 * Answer of my/follow_list, my/fans_list and my/friend_list.
 */
public class FollowBean {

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
     * One page of records.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A member in the list; followStatus 0 none, 1 following, 2 mutual.
         */
        public static class ListBean {

            /**
             * The member id is a String, so compare it with equals.
             */
            private String idz;
            private String avatar;
            private String nickname;
            private String sign;
            /**
             * A plain int, so an unset status reads as 0, the same as not following; ChatFindBean
             * keeps this status as a nullable Integer.
             */
            private int followStatus;

            public String getIdz() {
                return idz;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getSign() {
                return sign;
            }

            public int getFollowStatus() {
                return followStatus;
            }
        }
    }
}
