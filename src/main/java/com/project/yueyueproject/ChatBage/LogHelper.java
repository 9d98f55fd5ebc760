package com.project.yueyueproject.ChatBage;

import android.util.Log;

import java.io.File;

/**
 * Prepares the chat log directory under the IM cache directory.
 */
public class LogHelper {
    public static void init() {
        File dir = new File(NimSDKOptionConfig.getAppCacheDir(DemoCache.getContext()), "log");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.w("LogHelper", "cannot create " + dir);
        }
    }
}
