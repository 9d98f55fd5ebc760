/*
 * Shows, as a list of text rows, the names of the labels whose selected flag is 1. The constructor
 * filters the given labels once into mList, and binding and counting use only that filtered list.
 * No method rebuilds mList, so later changes to the label list do not reach the rows.
 */
package com.project.yueyueproject.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.yueyueproject.Bean.MySelfBean;
import com.project.yueyueproject.Listener.OnRecyclerViewItemClickListener;
import com.project.yueyueproject.R;
import com.project.yueyueproject.Utils.IsEmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class LoveAdapter extends RecyclerView.Adapter<LoveAdapter.ViewHolder> {
    private Context context;
    private List<MySelfBean.DataBean.LabelListBean> mLabel;//数据源
    private List<String> mList = new ArrayList<>();//数据源
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;


    public LoveAdapter(Context context, List<MySelfBean.DataBean.LabelListBean> label) {
        this.context = context;
        mLabel = label;
        //把添加的标注挑出来
        for (int i = 0; i < label.size(); i++) {
            // Labels with an empty flag are skipped before the comparison, and any value other
            // than 1 is skipped as well.
            if(!IsEmptyUtils.isEmpty(label.get(i).getIsSelected())){
                if (label.get(i).getIsSelected() == 1){
                    mList.add(label.get(i).getLabelName());
                }
            }
        }
        onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @NonNull
    @Override
    public LoveAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_dat, viewGroup, false);
        return new LoveAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LoveAdapter.ViewHolder holder, final int position) {
        // Positions index mList, the filtered names, not mLabel. Counts and positions from the
        // two lists differ.
        holder.tvNeirong.setText(mList.get(position));

    }


    @Override
    public int getItemCount() {
        // Counts filtered names, so for three labels flagged 1, 0 and 1 this returns 2.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {//1、绑定对外暴露的View
        @BindView(R.id.tv_neirong)
        TextView tvNeirong;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
