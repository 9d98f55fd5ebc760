package com.netease.nim.uikit.business.session.Bean;

import java.util.List;

/**
 * Answer of chat/gift_list: the gifts that can be given.
 */
public class GiftListBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String idz;
        private String name;
        private String price;
        /** How many lotus flowers the gift is. */
        private String number;

        public String getIdz() {
            return idz;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getNumber() {
            return number;
        }
    }
}
