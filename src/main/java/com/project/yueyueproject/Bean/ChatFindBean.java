/*
 * Holds the answer to a member search: a result code and message, plus a data object whose list
 * has one entry per member found. There are only getters and no setters, so callers can read this
 * object but cannot change it.
 */
package com.project.yueyueproject.Bean;

import java.util.List;

/**
 * Answer of chat/find: members whose nickname holds the keyword.
 */
public class ChatFindBean {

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

        /**
         * Stays null if the answer brought no list, so check for null before calling size() or
         * iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A found member; followStatus 0 none, 1 following, 2 mutual.
         */
        public static class ListBean {

            private String avatar;
            private String nickname;
            private String yyid;
            /**
             * Integer rather than int, so an unset status stays null, and unboxing it into an int
             * then throws NullPointerException; FollowBean keeps the same status as a plain int.
             */
            private Integer followStatus;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getYyid() {
                return yyid;
            }

            public Integer getFollowStatus() {
                return followStatus;
            }
        }
    }
}
