/*
 * Shows who viewed the user in adapter_lookme rows, with avatar, nickname, last view time and view
 * count. onCreateViewHolder inflates a row and ButterKnife binds its views. onBindViewHolder reads
 * one record from the shared list, and loadMore appends further pages to that same list before
 * redrawing.
 */
package com.project.yueyueproject.Bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.project.yueyueproject.Listener.OnRecyclerViewItemClickListener;
import com.project.yueyueproject.R;

import java.util.List;

public class ISeeAdapter extends RecyclerView.Adapter<ISeeAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list is kept as given. loadMore mutates it in place, so it must be non-null and
     * modifiable.
     */
    private List<MeLookBean.DataBean.ListBean> mMeLookData;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;



    public ISeeAdapter(Context mContext, List<MeLookBean.DataBean.ListBean> mMeLookData,OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.mContext = mContext;
        this.mMeLookData = mMeLookData;
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_lookme, parent, false);
        return new ViewHolder(view);
    }

    /**
     * A null or empty page changes nothing. Otherwise the records are appended and every row is
     * redrawn, not just the new range.
     */
    public void loadMore(List<MeLookBean.DataBean.ListBean> list) {
       if (list!=null){
           if (list.size()>0){
               mMeLookData.addAll(list);
               notifyDataSetChanged();
           }
       }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The llTa container is hidden on every bind, so every row, recycled ones included, shows
        // without it.
        holder.llTa.setVisibility(View.GONE);

        Glide.with(mContext).load(mMeLookData.get(position).getAvatar()).placeholder(R.mipmap.img_avatar_1).centerCrop().into(holder.ivHead);
        holder.tvTime.setText(mMeLookData.get(position).getLastTime());
        // Appending "" turns the count into text. A count of 7 shows "7".
        holder.tvNum.setText(mMeLookData.get(position).getLookCount() + "");
        holder.tvContext.setText(mMeLookData.get(position).getNickname());

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mMeLookData != null ? mMeLookData.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        CircularImageView ivHead;
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.ll_ta)
        LinearLayout llTa;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
