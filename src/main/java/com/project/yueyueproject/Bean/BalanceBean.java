package com.project.yueyueproject.Bean;

/**
 * Answer of chat/match_member_balance: matches left and the coin balance, as display text.
 */
public class BalanceBean {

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
     * Matches left and coin balance.
     */
    public static class DataBean {

        private String lastCount;
        private String yueCoin;

        public String getLastCount() {
            return lastCount;
        }

        public String getYueCoin() {
            return yueCoin;
        }
    }
}
