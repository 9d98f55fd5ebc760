/*
 * Holds the city catalogue: a result code and message, plus a data array with one group per
 * initial letter, each holding its cities with id and name. Only getters exist.
 */
package com.project.yueyueproject.Bean;

import java.util.List;

/**
 * Answer of common/citys: cities grouped by initial (data is an array).
 */
public class CityBean {

    private int code;
    private String message;
    /**
     * Unlike most answers here, data is a list rather than a single object, so a caller walks
     * groups and then each group's cities.
     */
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
     * One initial and its cities.
     */
    public static class DataBean {

        private String initial;
        private List<CityVOListBean> cityVOList;

        public String getInitial() {
            return initial;
        }

        public List<CityVOListBean> getCityVOList() {
            return cityVOList;
        }

        /**
         * One city.
         */
        public static class CityVOListBean {

            /**
             * The city id is a String, while CountryBean keeps its id as an int.
             */
            private String idz;
            private String city;

            public String getIdz() {
                return idz;
            }

            public String getCity() {
                return city;
            }
        }
    }
}
