/*
 * Holds one page of wallet income as code, message and a data object whose list has one record per
 * income, each with a description, a creation time and a price.
 */
package com.project.yueyueproject.Bean;

import java.util.List;

/**
 * Answer of my/wallet/page_income.
 */
public class PageIncomeBean {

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
         * One income record.
         */
        public static class ListBean {

            private String itemDesc;
            /**
             * Time and price are kept as the strings received, so a caller that sorts or adds them
             * must parse them first.
             */
            private String createTime;
            private String price;

            public String getItemDesc() {
                return itemDesc;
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
