/*
 * Carries another member's profile as code, message and a nested data object. The data object
 * holds identity, sex, age, place, VIP level, labels and whether the viewer follows the member.
 * Only getters exist, so whatever fills the fields decides their values. Any field left unset
 * keeps its Java default: 0 for int fields and null for strings, lists and objects.
 */
package com.project.yueyueproject.Bean;

import java.util.List;

/**
 * Answer of user/other_info: another member's profile as the logged-in member sees it.
 */
public class OtherInfoBean {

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
     * The profile; followStatus is 0 when not followed, 1 when followed.
     */
    public static class DataBean {

        private String avatar;
        private String nickname;
        private String sign;
        /**
         * Labels come as a list of lists, so a caller walks two levels to reach each
         * LabelListBean; either level may be null or empty.
         */
        private List<List<LabelListBean>> labelList;
        private String idz;
        private int sex;
        /**
         * Integer rather than int, so a missing age stays null and a caller must check it before
         * unboxing, unlike sex and vipLevel, which read 0.
         */
        private Integer age;
        private String country;
        private int vipLevel;
        private String intro;
        /**
         * Null when the answer has no place; the country here and the one inside cityVO are
         * separate fields.
         */
        private CityVOBean cityVO;
        private String constellation;
        private int followStatus;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSign() {
            return sign;
        }

        public List<List<LabelListBean>> getLabelList() {
            return labelList;
        }

        public String getIdz() {
            return idz;
        }

        public int getSex() {
            return sex;
        }

        public Integer getAge() {
            return age;
        }

        public String getCountry() {
            return country;
        }

        public int getVipLevel() {
            return vipLevel;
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

        public int getFollowStatus() {
            return followStatus;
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

            private String labelName;
            /**
             * Integer, so a label with no flag reads null; comparing it with 1 through equals
             * avoids an unboxing NullPointerException.
             */
            private Integer isSelected;

            public String getLabelName() {
                return labelName;
            }

            public Integer getIsSelected() {
                return isSelected;
            }
        }
    }
}
