/*
 * Holds the answer listing members to meet: a result code and message, plus a data object whose
 * list carries each member's id, avatar, nickname, sex, age, distance, time lag, intro and photo
 * URLs. All values are read through getters only, and nothing in the class computes or checks
 * them.
 */
package com.project.yueyueproject.Bean;

import java.util.List;

/**
 * Answer of chat/match/list: members to meet, with distance and photos.
 */
public class ChatMatchBean {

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
         * A member; sex 0 unknown, 1 man, 2 woman.
         */
        public static class ListBean {

            /**
             * The id is kept as a String, so compare it with equals, not ==.
             */
            private String idz;
            private String avatar;
            private String nickname;
            /**
             * sex and age are ints, so an unset value reads as 0, which for sex is the same as
             * unknown.
             */
            private int sex;
            private int age;
            /**
             * Distance and time lag are plain text, so they must be parsed before any comparison
             * or arithmetic by value.
             */
            private String dist;
            private String timeLag;
            private String intro;
            /**
             * May be null or empty, so check it before indexing the first photo.
             */
            private List<String> photoList;

            public String getIdz() {
                return idz;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public int getSex() {
                return sex;
            }

            public int getAge() {
                return age;
            }

            public String getDist() {
                return dist;
            }

            public String getTimeLag() {
                return timeLag;
            }

            public String getIntro() {
                return intro;
            }

            public List<String> getPhotoList() {
                return photoList;
            }
        }
    }
}
