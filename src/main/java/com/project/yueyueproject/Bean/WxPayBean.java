/*
 * Carries what a WeChat pay request needs for one order: code and message for the result, and data
 * with the app id, partner id, prepay id, nonce, timestamp and signature.
 */
package com.project.yueyueproject.Bean;

/**
 * Answer of pay/pay_vip and pay/pay_coin: the fields of a WeChat pay request.
 */
public class WxPayBean {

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
     * The order's WeChat pay fields.
     */
    public static class DataBean {

        private String appId;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        /**
         * The timestamp is a String, not a number, so it reaches the pay request as text with no
         * parsing or rounding.
         */
        private String timeStamp;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
