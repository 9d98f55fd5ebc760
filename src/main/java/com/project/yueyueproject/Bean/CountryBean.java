/*
 * Holds the country catalogue: a result code and message, plus a data array with one entry per
 * country, giving its id, name and phone code. Only getters exist.
 */
package com.project.yueyueproject.Bean;

import java.util.List;

/**
 * Answer of common/countrys: countries with their phone codes (data is an array).
 */
public class CountryBean {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One country.
     */
    public static class DataBean {

        /**
         * An int, so an unset id reads as 0.
         */
        private int idz;
        private String name;
        /**
         * The phone code is kept as text, so any prefix or leading zeros it carries are kept as
         * they are.
         */
        private String phoneCode;

        public int getIdz() {
            return idz;
        }

        public String getName() {
            return name;
        }

        public String getPhoneCode() {
            return phoneCode;
        }
    }
}
