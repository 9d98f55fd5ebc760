// Stand-in for the media engine's Trace logger: writes to the Android log.
package com.netease.yunxin.base.trace;

import android.util.Log;

public class Trace {
    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
