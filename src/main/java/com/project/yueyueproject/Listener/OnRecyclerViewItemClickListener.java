/*
 * Click callback contract that extends the adapter library's item-click interface and adds
 * positional click and long-click callbacks carrying the ViewHolder.
 */
package com.project.yueyueproject.Listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface  OnRecyclerViewItemClickListener extends BaseQuickAdapter.OnRecyclerViewItemClickListener{
    @Override
    void onItemClick(View view, int position);
    void onRecyclerViewItemClicked(int position, RecyclerView.ViewHolder vh);
    void onRecyclerViewItemLongClicked(int position,RecyclerView.ViewHolder vh);

}
