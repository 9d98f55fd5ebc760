/*
 * Holds an event carrying a type string plus either a country name or a price.
 */
package com.project.yueyueproject.Bean;

/**
 * EventBus event: a chosen country (type "countrytype") or the coin balance (type "yueCoin").
 */
public class MessageInfo {

    private String type;
    private String country;
    /**
     * Set only through setPrice; neither constructor fills it, so it stays null for a country
     * event.
     */
    private String price;

    public MessageInfo() {
    }

    /**
     * Sets the type and country and leaves price null; country has no setter, so this is the only
     * way to set it.
     */
    public MessageInfo(String type, String country) {
        this.type = type;
        this.country = country;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCountry() {
        return country;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
