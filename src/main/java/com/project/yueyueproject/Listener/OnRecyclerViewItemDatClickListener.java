/*
 * Variant of the item-click callbacks whose click also passes a list of strings along with the
 * position and ViewHolder.
 */
package com.project.yueyueproject.Listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public interface OnRecyclerViewItemDatClickListener extends BaseQuickAdapter.OnRecyclerViewItemClickListener {
    @Override
    void onItemClick(View view, int position);
    void onRecyclerViewItemClicked(int position, RecyclerView.ViewHolder vh, List<String> list);
    void onRecyclerViewItemLongClicked(int position,RecyclerView.ViewHolder vh);
}
