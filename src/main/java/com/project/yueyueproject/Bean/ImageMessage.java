package com.project.yueyueproject.Bean;

/**
 * EventBus event of a picked or taken picture (or of a follow change, type "follow").
 */
public class ImageMessage {

    private String imageUrl = "";
    private String type;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
