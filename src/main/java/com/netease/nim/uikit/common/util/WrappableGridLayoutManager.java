package com.netease.nim.uikit.common.util;

import android.content.Context;

/**
 * The uikit's name for the app's WrappableGridLayoutManager.
 */
public class WrappableGridLayoutManager extends com.project.yueyueproject.Utils.WrappableGridLayoutManager {

    public WrappableGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
