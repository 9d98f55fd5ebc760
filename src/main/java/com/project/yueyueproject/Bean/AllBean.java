package com.project.yueyueproject.Bean;

/**
 * Answer that carries only a result code and message (my/face_auth, my/wallet/draw_money_alipay).
 */
public class AllBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
