/*
 * Lists income entries in a RecyclerView, showing each entry's description, creation time and
 * price. The list passed in is kept by reference. loadMore extends it in place by appending a page
 * and then redraws all rows, so successive paging calls build one growing list.
 */
package com.project.yueyueproject.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.yueyueproject.Bean.PageIncomeBean;
import com.project.yueyueproject.R;

import java.util.List;

public class EarnAdapter extends RecyclerView.Adapter<EarnAdapter.ViewHolder> {
    private Context mContext;
    private List<PageIncomeBean.DataBean.ListBean> mPageIncomeData;

  
    public EarnAdapter(Context mContext, List<PageIncomeBean.DataBean.ListBean> mPageIncomeData) {
        this.mContext = mContext;
        this.mPageIncomeData = mPageIncomeData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mybill, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // ivHead is bound in the holder but never set in this adapter, so it shows whatever the
        // layout gives it.
        holder.tvType.setText(mPageIncomeData.get(position).getItemDesc());
        holder.tvTime.setText(mPageIncomeData.get(position).getCreateTime());
        // Appending an empty string turns the price into text, so a number such as 12.5 shows as
        // "12.5".
        holder.tvYue.setText(mPageIncomeData.get(position).getPrice()+"");
    }

    @Override
    public int getItemCount() {
        if (mPageIncomeData != null) {
            return mPageIncomeData.size();
        }
        return 0;
    }

    //加载更多数据
    public void loadMore(List<PageIncomeBean.DataBean.ListBean> loadmorebean) {
        // A null or empty page is ignored, so it changes no rows and triggers no redraw.
        if (loadmorebean != null && loadmorebean.size()>0) {
            // Writes into the caller's list, which must be non-null and mutable; two pages of 10
            // entries give 20 rows.
            mPageIncomeData.addAll(loadmorebean);
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_yue)
        TextView tvYue;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
