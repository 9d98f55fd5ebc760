/*
 * Variant of the item-click callbacks whose click passes nothing, while the long click still gets
 * the position and ViewHolder.
 */
package com.project.yueyueproject.Listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnViewItemClickListener extends BaseQuickAdapter.OnRecyclerViewItemClickListener {
    @Override
    void onItemClick(View view, int position);
    void onRecyclerViewItemClicked();
    void onRecyclerViewItemLongClicked(int position, RecyclerView.ViewHolder vh);
}
