package com.example.imagepicker.bean;

import java.io.Serializable;

/**
 * One image on the device: its file path, display name and when it was added.
 */
public class ImageItem implements Serializable {

    public String name;    //图片的名字
    public String path;    //图片的路径
    public long addTime;   //图片的创建时间

    /**
     * Two items are the same image when their paths match.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ImageItem) {
            ImageItem item = (ImageItem) o;
            return path != null && path.equalsIgnoreCase(item.path);
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.toLowerCase().hashCode();
    }
}
