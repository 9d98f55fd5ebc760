package com.project.yueyueproject.ChatBage;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;

import java.io.File;

/**
 * IM SDK options: files under the app's cache directory, notifications as the user set them.
 */
public class NimSDKOptionConfig {

    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();
        options.sdkStorageRootPath = getAppCacheDir(context);
        options.statusBarNotificationConfig = UserPreferences.getStatusConfig();
        if (options.statusBarNotificationConfig == null) {
            options.statusBarNotificationConfig = DemoCache.getNotificationConfig();
        }
        return options;
    }

    /**
     * The app's external cache directory when there is one, else its internal one, plus "/nim".
     */
    public static String getAppCacheDir(Context context) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        return base.getAbsolutePath() + "/nim";
    }
}
