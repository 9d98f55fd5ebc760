/*
 * Wrapper of code, message and data, where data holds only the coin balance; there are no setters,
 * so any field never set keeps its Java default of 0 or null.
 */
package com.project.yueyueproject.Bean;

/**
 * Answer of my/wallet/wallet: the YUE coin balance.
 */
public class MyWalletBean {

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
     * The balance.
     */
    public static class DataBean {

        private int yueCoin;

        public int getYueCoin() {
            return yueCoin;
        }
    }
}
