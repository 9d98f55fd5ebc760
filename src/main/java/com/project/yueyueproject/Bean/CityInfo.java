/*
 * Holds an id string and a city name as a plain bean, with a getter and setter for each.
 */
package com.project.yueyueproject.Bean;

public class CityInfo {

    private String idz;
    private String city;

    public String getIdz() {
        return idz;
    }

    public void setIdz(String idz) {
        this.idz = idz;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
