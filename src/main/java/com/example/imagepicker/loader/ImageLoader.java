package com.example.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * Description: 图片加载类
 */

public interface ImageLoader extends Serializable{

    /**
     * 加载图片
     *
     * @param activity  境
     * @param url       图片
     * @param imageView 预览图
     * @param width     宽
     * @param height    高
     */
    void displayImagePreview(Activity activity, String url, ImageView imageView, int width, int height);

    /**
     * Same parameters as displayImagePreview, but for regular display rather than preview.
     */
    void displayImage(Activity activity, String url, ImageView imageView, int width, int height);

    /**
     * Drops images the implementation holds in memory.
     */
    void clearMemoryCache();
}
