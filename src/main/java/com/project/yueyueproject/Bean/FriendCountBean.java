package com.project.yueyueproject.Bean;

/**
 * Answer of my/friend_count: the counts shown in the follow tabs.
 */
public class FriendCountBean {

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
     * Counts of followed members, fans and friends.
     */
    public static class DataBean {

        private int concernCount;
        private int fansCount;
        private int friendCount;

        public int getConcernCount() {
            return concernCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public int getFriendCount() {
            return friendCount;
        }
    }
}
