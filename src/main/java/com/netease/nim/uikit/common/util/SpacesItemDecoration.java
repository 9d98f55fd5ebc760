package com.netease.nim.uikit.common.util;

/**
 * The uikit's name for the app's SpacesItemDecoration (same space around every item).
 */
public class SpacesItemDecoration extends com.project.yueyueproject.Utils.SpacesItemDecoration {

    public SpacesItemDecoration(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
