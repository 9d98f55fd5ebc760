/*
 * Holds the logged-in member's own profile: a result code and message, plus a data object with
 * avatar, sex, age, nickname, level, signature, grouped labels, country, intro, city,
 * constellation, photos, birthday and education. Only getters exist; labels and city come as
 * nested classes.
 */
package com.project.yueyueproject.Bean;

import java.util.List;

/**
 * Answer of user/info: the logged-in member's own profile.
 */
public class MySelfBean {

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
     * The profile. labelList holds three groups of labels (交友偏好, 我的爱好, 语言偏好).
     */
    public static class DataBean {

        private String avatar;
        private int sex;
        /**
         * Age is a nullable Integer while sex is an int, so an unset age stays null and unboxing
         * it throws NullPointerException, whereas an unset sex reads as 0.
         */
        private Integer age;
        private String nickname;
        /**
         * An int, so an unset level reads as 0.
         */
        private int memberLevelId;
        private String sign;
        /**
         * The outer list holds the label groups and each inner list holds the labels of one group;
         * each label's isSelected flag, not its presence in the list, tells whether the member
         * chose it.
         */
        private List<List<LabelListBean>> labelList;
        /**
         * The country is kept both here and inside cityVO, and the two fields are read
         * independently.
         */
        private String country;
        private String intro;
        /**
         * May be null if no location is set, so check it before reading its country, state or
         * city.
         */
        private CityVOBean cityVO;
        private String constellation;
        /**
         * May be null or empty, so check it before indexing.
         */
        private List<String> photoList;
        /**
         * The birthday is plain text; the separate age field is not worked out from it here.
         */
        private String birthday;
        private String education;

        public String getAvatar() {
            return avatar;
        }

        public int getSex() {
            return sex;
        }

        public Integer getAge() {
            return age;
        }

        public String getNickname() {
            return nickname;
        }

        public int getMemberLevelId() {
            return memberLevelId;
        }

        public String getSign() {
            return sign;
        }

        public List<List<LabelListBean>> getLabelList() {
            return labelList;
        }

        public String getCountry() {
            return country;
        }

        public String getIntro() {
            return intro;
        }

        public CityVOBean getCityVO() {
            return cityVO;
        }

        public String getConstellation() {
            return constellation;
        }

        public List<String> getPhotoList() {
            return photoList;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getEducation() {
            return education;
        }

        /**
         * Where the member lives.
         */
        public static class CityVOBean {

            private String country;
            private String state;
            private String city;

            public String getCountry() {
                return country;
            }

            public String getState() {
                return state;
            }

            public String getCity() {
                return city;
            }
        }

        /**
         * One label of the catalogue; isSelected is 1 when the member has chosen it.
         */
        public static class LabelListBean {

            /**
             * The label id is an int, unlike the String ids used for members and cities.
             */
            private int idz;
            private String labelName;
            /**
             * An int flag rather than a boolean, so a caller compares it with 1, and an unset flag
             * reads as 0, meaning not chosen.
             */
            private int isSelected;

            public int getIdz() {
                return idz;
            }

            public String getLabelName() {
                return labelName;
            }

            public int getIsSelected() {
                return isSelected;
            }
        }
    }
}
