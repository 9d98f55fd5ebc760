package com.netease.nim.uikit.business.session.Bean;

/**
 * Answer of app/tran_text.
 */
public class TextBean {
    private int code;
    private String message;
    private String data;
}
