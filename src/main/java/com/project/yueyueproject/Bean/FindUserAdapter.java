/*
 * Lists users from a chat-find result in adapter_myfollow rows. Each row shows an avatar loaded by
 * Glide, a nickname and an "ID:" label. The follow status chooses which of two containers is
 * visible and which label tvGuanzhu shows. A click on the llTa container is passed to the listener
 * given to the constructor, together with the row's position and holder.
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
import com.project.yueyueproject.Utils.IsEmptyUtils;

import java.util.List;

public class FindUserAdapter extends RecyclerView.Adapter<FindUserAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list is kept by reference. Rows read it at bind time, so later changes need a
     * notify call to appear.
     */
    private List<ChatFindBean.DataBean.ListBean> mChatFind;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;


    public FindUserAdapter(Context mContext, List<ChatFindBean.DataBean.ListBean> mChatFind, OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.mContext = mContext;
        this.mChatFind = mChatFind;
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_myfollow, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The placeholder avatar shows while the image loads. The image is center-cropped into the
        // circular view.
        Glide.with(mContext).load(mChatFind.get(position).getAvatar()).placeholder(R.mipmap.img_avatar_1).centerCrop().into(holder.ivHead);
        holder.tvContext.setText(mChatFind.get(position).getNickname());
        // Prefixes the user's id. A yyid of 1024 shows "ID:1024".
        holder.tvTime.setText("ID:" + mChatFind.get(position).getYyid() + "");

        //关注状态，0：未关注，1：已关注，2：双方互相关注
        if (!IsEmptyUtils.isEmpty(mChatFind.get(position).getFollowStatus())) {
            // Status 0 shows llTa and hides llNotta; every other status shows llNotta, so a reused
            // holder never keeps the visibility of its previous row. Statuses 1 and 2 set the text
            // of tvGuanzhu.
            if (mChatFind.get(position).getFollowStatus() == 0) {
                holder.llTa.setVisibility(View.VISIBLE);
                holder.llNotta.setVisibility(View.GONE);
            } else {
                holder.llTa.setVisibility(View.GONE);
                holder.llNotta.setVisibility(View.VISIBLE);
            }

            if (mChatFind.get(position).getFollowStatus() == 1) {
                holder.tvGuanzhu.setText("已关注");
            } else if (mChatFind.get(position).getFollowStatus() == 2) {
                holder.tvGuanzhu.setText("互相关注");
            }

        }


        // A new listener replaces the old one on every bind. It reports the position captured at
        // bind time, not the holder's current adapter position.
        holder.llTa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerViewItemClickListener.onRecyclerViewItemClicked(position, holder);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mChatFind != null ? mChatFind.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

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
            // Fills the @BindView fields through the generated
            // FindUserAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

}
