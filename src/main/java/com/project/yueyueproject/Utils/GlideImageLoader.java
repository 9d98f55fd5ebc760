package com.project.yueyueproject.Utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * The image picker's loader: shows picked files with Glide.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(source(path)).centerCrop().into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(source(path)).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Glide keeps its own memory cache and trims it when the system asks; no context is kept here.
    }

    /** A web address as is, anything else as a local file. */
    private static Object source(String path) {
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            return path;
        }
        return new File(path);
    }
}
