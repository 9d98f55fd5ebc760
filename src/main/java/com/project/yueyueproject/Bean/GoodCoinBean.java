package com.project.yueyueproject.Bean;

import java.util.List;

/**
 * Answer of goods_coin/list: the coin packages on sale (data is an array).
 */
public class GoodCoinBean {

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

    /**
     * One package: coins, bonus coins and price.
     */
    public static class DataBean {

        private String idz;
        private int coinCount;
        private int coinGivenCount;
        private String price;

        public String getIdz() {
            return idz;
        }

        public int getCoinCount() {
            return coinCount;
        }

        public int getCoinGivenCount() {
            return coinGivenCount;
        }

        public String getPrice() {
            return price;
        }
    }
}
