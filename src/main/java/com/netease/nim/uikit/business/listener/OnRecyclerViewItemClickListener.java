package com.netease.nim.uikit.business.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Taps on the items of a uikit list.
 */
public interface OnRecyclerViewItemClickListener {
    void onDeleteImageClicked(int position, RecyclerView.ViewHolder viewHolder);

    void onDeleteImageClicked();

    void onDeleteImageLongClicked(int position, RecyclerView.ViewHolder viewHolder, int itemLayoutIndex);
}
