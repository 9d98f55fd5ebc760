/*
 * Holds the member's notification switches: a result code and message, plus a data object with
 * four int flags. Only getters exist.
 */
package com.project.yueyueproject.Bean;

/**
 * Answer of app/inform_set: the member's notification settings (1 on, 0 off).
 */
public class InformBean {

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
     * The notification settings.
     */
    public static class DataBean {

        /**
         * Each switch is an int rather than a boolean, so a caller must compare it with 1; an
         * unset switch reads as 0, which means off.
         */
        private int newMessage;
        private int sound;
        private int vibrate;
        private int showDetail;

        public int getNewMessage() {
            return newMessage;
        }

        public int getSound() {
            return sound;
        }

        public int getVibrate() {
            return vibrate;
        }

        public int getShowDetail() {
            return showDetail;
        }
    }
}
