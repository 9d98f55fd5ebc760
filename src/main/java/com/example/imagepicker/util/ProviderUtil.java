/*
 * Builds the file provider authority for the running app.
 */
package com.example.imagepicker.util;

import android.content.Context;

/**
 * Description: provider工具类
 */

public class ProviderUtil {
    /**
     * 返回应用的provider名称
     */
    public static String getFileProviderName(Context context) {
        // Package com.foo yields authority com.foo.provider.
        return context.getPackageName() + ".provider";
    }

}
