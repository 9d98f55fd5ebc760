package com.project.yueyueproject.Bean;

/**
 * Answer of my/face_status; data is the face check status.
 */
public class StatusBean {

    private int code;
    private String message;
    private int data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getData() {
        return data;
    }
}
