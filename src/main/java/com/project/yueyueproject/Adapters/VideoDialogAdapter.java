/*
 * Shows coin packages, one per row, with the coin count, the given coin count and the price. A tap
 * on a row's rl_chongzhi layout is passed to the listener supplied at construction, along with the
 * bound position and holder. What happens after the tap is left to that listener.
 */
package com.project.yueyueproject.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.yueyueproject.Bean.GoodCoinBean;
import com.project.yueyueproject.Listener.OnRecyclerViewItemClickListener;
import com.project.yueyueproject.R;

import java.util.List;

public class VideoDialogAdapter extends RecyclerView.Adapter<VideoDialogAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference. A null list gives zero rows, and later changes show only after the
     * adapter is notified.
     */
    private List<GoodCoinBean.DataBean> mGoodCoinData;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    /**
     * The listener is required, because every tap calls it without a null check.
     */
    public VideoDialogAdapter(Context mContext, List<GoodCoinBean.DataBean> mGoodChargeData, OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.mContext = mContext;
        this.mGoodCoinData = mGoodChargeData;
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @NonNull
    @Override
    public VideoDialogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_videodialog, parent, false);
        return new VideoDialogAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoDialogAdapter.ViewHolder holder, int position) {

        // Joining with an empty string makes the number text. For example, a count of 60 shows
        // "60".
        holder.tvCoin.setText(""+mGoodCoinData.get(position).getCoinCount());
        // The given count follows the fixed prefix and a space. For example, 10 shows "送 10".
        holder.tvZeng.setText("送 "+mGoodCoinData.get(position).getCoinGivenCount());
        // The price follows a yen sign in its default string form.
        holder.tvPrice.setText("¥"+mGoodCoinData.get(position).getPrice());
        holder.rlChongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured when this row was bound. The listener can use it
                // to read the matching package from its own list.
                onRecyclerViewItemClickListener.onRecyclerViewItemClicked(position, holder);
            }
        });
    }

    @Override
    public int getItemCount() {
        // This count bounds the positions that reach onBindViewHolder, so every mGoodCoinData.get
        // call stays in range.
        return mGoodCoinData !=null? mGoodCoinData.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_coin)
        TextView tvCoin;
        @BindView(R.id.tv_zeng)
        TextView tvZeng;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.rl_chongzhi)
        RelativeLayout rlChongzhi;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
