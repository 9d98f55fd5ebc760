/*
 * Variant of the item-click callbacks whose click also passes an int type beside the position and
 * ViewHolder.
 */
package com.project.yueyueproject.Listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnRecyclerViewItemFollowClickListener extends BaseQuickAdapter.OnRecyclerViewItemClickListener {
    @Override
    void onItemClick(View view, int position);
    void onRecyclerViewItemClicked(int position,int type,RecyclerView.ViewHolder vh);
    void onRecyclerViewItemLongClicked(int position,RecyclerView.ViewHolder vh);
}
