/*
 * Holds one page of the member's withdrawal records: a result code and message, plus a data object
 * whose list gives, for each withdrawal, the account type, review status, creation time and
 * amount. Only getters exist.
 */
package com.project.yueyueproject.Bean;

import java.util.List;

/**
 * Answer of my/wallet/page_draw_money.
 */
public class DrawMoneyBean {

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
         * One withdrawal; payAccountType 0 bank card, 1 Alipay; reviewStatus 0 in review, 1 paid, 3 refused.
         */
        public static class ListBean {

            /**
             * A plain int, so an unset type reads as 0, which is the same as a bank card.
             */
            private int payAccountType;
            /**
             * Only 0, 1 and 3 are documented; any other value, 2 included, needs its own handling
             * in the caller.
             */
            private int reviewStatus;
            private String createTime;
            /**
             * The amount and the creation time are both text, so they must be parsed before any
             * arithmetic or comparison by value.
             */
            private String price;

            public int getPayAccountType() {
                return payAccountType;
            }

            public int getReviewStatus() {
                return reviewStatus;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
