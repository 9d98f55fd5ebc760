package com.project.yueyueproject.Bean;

/**
 * Answer of user/update and the label save: result code and message only.
 */
public class SaveBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
