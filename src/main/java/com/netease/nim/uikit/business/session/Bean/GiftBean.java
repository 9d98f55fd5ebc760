package com.netease.nim.uikit.business.session.Bean;

/**
 * Answer of chat/send_gift.
 */
public class GiftBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
