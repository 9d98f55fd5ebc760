package com.project.yueyueproject.Bean;

/**
 * Answer that carries only a result code and message (follow, unfollow, sms and the like).
 */
public class CodeBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
