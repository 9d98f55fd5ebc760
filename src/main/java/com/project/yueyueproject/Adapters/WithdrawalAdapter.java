/*
 * Shows a list of withdrawal records in a RecyclerView, one adapter_withdrawal row per record.
 * onCreateViewHolder inflates a row and ButterKnife fills the holder's fields. onBindViewHolder
 * turns the record's account type, review status, time and price into text and an icon. The record
 * list is shared with the caller, and loadMore appends pages to it in place.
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

import com.project.yueyueproject.Bean.DrawMoneyBean;
import com.project.yueyueproject.R;

import java.util.List;

public class WithdrawalAdapter extends RecyclerView.Adapter<WithdrawalAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list is kept, not copied. loadMore adds to this same list, so the caller sees
     * the new records too.
     */
    private List<DrawMoneyBean.DataBean.ListBean> mDrawMoneyData;


    public WithdrawalAdapter(Context mContext,  List<DrawMoneyBean.DataBean.ListBean> mDrawMoneyData) {
        this.mContext = mContext;
        this.mDrawMoneyData = mDrawMoneyData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_withdrawal, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // Type 0 gets the bank-card label and icon, and type 1 the other account label and icon.
        // Any other value sets neither view here.
        if (mDrawMoneyData.get(position).getPayAccountType() == 0) {
            holder.tvType.setText("提现到银行卡");
            holder.ivHead.setImageResource(R.mipmap.tixian_yinhangka);
        } else if (mDrawMoneyData.get(position).getPayAccountType() == 1) {
            holder.tvType.setText("提现到支付宝");
            holder.ivHead.setImageResource(R.mipmap.tixian_zhifubao);
        }

        // Review statuses 0, 1 and 3 each have a label. No other status sets tyZhuantai.
        if (mDrawMoneyData.get(position).getReviewStatus() == 0) {
            holder.tyZhuantai.setText("提现中...");
        } else if (mDrawMoneyData.get(position).getReviewStatus() == 1) {
            holder.tyZhuantai.setText("审核通过");
        } else if (mDrawMoneyData.get(position).getReviewStatus() == 3) {
            holder.tyZhuantai.setText("拒申");
        }

        holder.tvTime.setText(mDrawMoneyData.get(position).getCreateTime());

        // Builds the amount text from the price. A price of 50 shows "50 YUE币". tvYuecoin is bound
        // but is not set by this method.
        holder.tvYue.setText(mDrawMoneyData.get(position).getPrice() + " YUE币");

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the RecyclerView shows nothing and never calls
        // onBindViewHolder.
        return mDrawMoneyData != null ? mDrawMoneyData.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ty_zhuantai)
        TextView tyZhuantai;
        @BindView(R.id.tv_yue)
        TextView tvYue;
        @BindView(R.id.tv_yuecoin)
        TextView tvYuecoin;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs the generated binding, which fills the @BindView fields from this row's views.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Adds a page of records to the end of the list and redraws every row. A null or empty page is
     * ignored. The stored list must be non-null and must support addAll.
     */
    public void loadMore(List<DrawMoneyBean.DataBean.ListBean> list) {
        if (list != null) {
            if (list.size() > 0) {
                mDrawMoneyData.addAll(list);
                notifyDataSetChanged();
            }
        }
    }
}
