package com.project.yueyueproject.Bean;

/**
 * Answer of common/upload; data is the URL of the stored file.
 */
public class FileBean {

    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
