package com.project.yueyueproject.Bean;

import java.util.List;

/**
 * Answer of vip/centre: the member, the end of the VIP time ("" when none) and the plans.
 */
public class VipCentreBean {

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
     * The member and the plans in the order month, season, year.
     */
    public static class DataBean {

        private String avatar;
        private String nickname;
        private String vipEndTime;
        private List<VipListBean> vipList;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getVipEndTime() {
            return vipEndTime;
        }

        public List<VipListBean> getVipList() {
            return vipList;
        }

        /**
         * One plan with its prices.
         */
        public static class VipListBean {

            private String idz;
            private String name;
            private String originalPrice;
            private String price;
            private String dailyPrice;

            public String getIdz() {
                return idz;
            }

            public String getName() {
                return name;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getPrice() {
                return price;
            }

            public String getDailyPrice() {
                return dailyPrice;
            }
        }
    }
}
