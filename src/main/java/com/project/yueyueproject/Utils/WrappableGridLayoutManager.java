package com.project.yueyueproject.Utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Vertical grid that takes the height of its rows, so that it can sit with wrap_content inside a
 * scrolling page (RecyclerView's auto-measure does the wrapping).
 */
public class WrappableGridLayoutManager extends GridLayoutManager {

    public WrappableGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
