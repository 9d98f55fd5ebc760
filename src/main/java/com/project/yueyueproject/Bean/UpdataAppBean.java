package com.project.yueyueproject.Bean;

/**
 * Answer of common/getEdition: the newest version the server offers.
 */
public class UpdataAppBean {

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
     * Version number, name, download URL and change notes of the newest build.
     */
    public static class DataBean {

        private int versionCode;
        private String versionName;
        private String updateUrl;
        private String desc;

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public String getDesc() {
            return desc;
        }
    }
}
