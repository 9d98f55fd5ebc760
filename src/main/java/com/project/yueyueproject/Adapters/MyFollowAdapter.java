/*
 * Shows a RecyclerView list of followed users, each row with an avatar, a nickname, a signature
 * and a follow state. Binding picks which of two button areas is visible from the user's follow
 * status. Taps on either area go to the listener given to the constructor, along with the row
 * position and the holder. loadMore appends further pages into the list the constructor received,
 * then redraws all rows.
 */
package com.project.yueyueproject.Adapters;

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
import com.project.yueyueproject.Bean.FollowBean;
import com.project.yueyueproject.Listener.OnRecyclerViewItemFollowClickListener;
import com.project.yueyueproject.R;

import java.util.List;

public class MyFollowAdapter extends RecyclerView.Adapter<MyFollowAdapter.ViewHolder> {
    private Context mContext;
    private List<FollowBean.DataBean.ListBean> mFollowData;//数据源
    /**
     * Called on every tap of a row's button areas without a null check, so it must be set before
     * any row is clicked.
     */
    private OnRecyclerViewItemFollowClickListener onRecyclerViewItemClickListener;

    public MyFollowAdapter(Context mContext, List<FollowBean.DataBean.ListBean> mFollowData, OnRecyclerViewItemFollowClickListener onRecyclerViewItemFollowClickListener) {
        this.mContext = mContext;
        this.mFollowData = mFollowData;
        onRecyclerViewItemClickListener = onRecyclerViewItemFollowClickListener;
    }

    /**
     * 创建viewHolder（相当于listView中getview()方法中创建view）
     *
     * @param viewGroup
     * @param viewType
     * @return
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false: the parent supplies layout params, and RecyclerView attaches the
        // row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_myfollow, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * view与数据的显示绑定（相当于listView中getview()方法中给适配器章节复制）
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //1、view与数据的显示绑定
        Glide.with(mContext)
                .load(mFollowData.get(position).getAvatar())
                .placeholder(R.mipmap.img_avatar_1)
                .centerCrop()
                .into(holder.ivHead);

        // The nickname goes in tvContext and the signature in tvTime, whatever those ids suggest.
        holder.tvContext.setText(mFollowData.get(position).getNickname());
        holder.tvTime.setText(mFollowData.get(position).getSign());
        // Status 0 shows the follow button; every other status shows the followed button, so a
        // reused holder never keeps the visibility of its previous row.
        if (mFollowData.get(position).getFollowStatus() == 0){
            holder.llTa.setVisibility(View.VISIBLE);
            holder.llNotta.setVisibility(View.GONE);
        } else {
            holder.llTa.setVisibility(View.GONE);
            holder.llNotta.setVisibility(View.VISIBLE);
        }
        // Only statuses 1 and 2 set the label text: with 1 it reads as followed, and with 2 as
        // mutual follow.
        if (mFollowData.get(position).getFollowStatus() == 1){
            holder.tvGuanzhu.setText("已关注");
        }else if(mFollowData.get(position).getFollowStatus() == 2){
            holder.tvGuanzhu.setText("互相关注");
        }
        //2、监听item项的点击事件
        holder.llTa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code -1 marks a tap on the area shown for status 0; position is the value
                // captured when this row was bound.
                onRecyclerViewItemClickListener.onRecyclerViewItemClicked(position, -1, holder);
            }
        });

        holder.llNotta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code -2 marks a tap on the area shown for any non-zero status.
                onRecyclerViewItemClickListener.onRecyclerViewItemClicked(position, -2, holder);
            }
        });
    }

    /**
     * 上拉加载
     */
    public void loadMore(List<FollowBean.DataBean.ListBean> mFollowData){
        // A null or empty page is ignored. Otherwise the items go to the end of the stored list,
        // which must not be null, and notifyDataSetChanged rebinds every row, so rows already
        // shown keep their positions.
        if (mFollowData != null && mFollowData.size() > 0){
            this.mFollowData.addAll(mFollowData);
            notifyDataSetChanged();
        }
    }

    /**
     * 得到项目长度（相当于list.size()）
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mFollowData != null ? mFollowData.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {//1、绑定对外暴露的View
        @BindView(R.id.iv_head)
        CircularImageView ivHead;
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_ta)
        LinearLayout llTa;
        @BindView(R.id.tv_guanzhu)
        TextView tvGuanzhu;
        @BindView(R.id.ll_notta)
        LinearLayout llNotta;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
