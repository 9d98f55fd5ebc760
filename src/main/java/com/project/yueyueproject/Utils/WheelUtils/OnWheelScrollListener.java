package com.project.yueyueproject.Utils.WheelUtils;

/**
 * Told when a WheelView starts and ends a scroll.
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
