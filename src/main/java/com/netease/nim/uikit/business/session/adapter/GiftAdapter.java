package com.netease.nim.uikit.business.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.listener.OnRecyclerViewItemClickListener;
import com.netease.nim.uikit.business.session.Bean.GiftListBean;

import java.util.List;

/**
 * The gift grid. A tap marks the gift as chosen and tells the listener through
 * onDeleteImageClicked(position, holder).
 */
public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.ViewHolder> {
    private final Context context;
    private final List<GiftListBean.DataBean> list;
    private final OnRecyclerViewItemClickListener listener;
    private int selected = -1;

    public GiftAdapter(Context context, List<GiftListBean.DataBean> list, OnRecyclerViewItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        GiftListBean.DataBean bean = list.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvPrice.setText(bean.getPrice());
        holder.itemView.setSelected(position == selected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                selected = pos;
                notifyDataSetChanged();
                listener.onDeleteImageClicked(pos, holder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_gift_name);
            tvPrice = itemView.findViewById(R.id.tv_gift_price);
        }
    }
}
