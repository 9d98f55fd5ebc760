/*
 * Lists nearby users from a list of MatchListBean entries. Each row shows an avatar, nickname and
 * distance text, and tapping the header area opens MyspaceActivity for that user. The list is
 * stored as given and is read both when a row is bound and again when it is clicked.
 */
package com.project.yueyueproject.Adapters;

import android.content.Context;
import android.content.Intent;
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
import com.project.yueyueproject.Bean.MatchListBean;
import com.project.yueyueproject.My.activity.MyspaceActivity;
import com.project.yueyueproject.R;

import java.util.List;

public class NearAdapter extends RecyclerView.Adapter<NearAdapter.ViewHolder> {
    private List<MatchListBean.ListBean> mListData;
    private Context mContext;

    public NearAdapter(Context context, List<MatchListBean.ListBean> listData) {
        mContext = context;
        mListData = listData;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.adapter_near, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Glide loads the avatar URL into the circular view with centerCrop, showing img_avatar_1
        // while the image loads.
        Glide.with(mContext).load(mListData.get(position).getAvatar()).placeholder(R.mipmap.img_avatar_1).centerCrop().into(holder.ivHead);
        holder.tvUsername.setText(mListData.get(position).getNickname());
        holder.tvJuli.setText(mListData.get(position).getDist());
        // The click handler reads the list at the position captured when the row was bound. It
        // therefore relies on rows being rebound whenever the list changes.
        holder.llHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MyspaceActivity.class);
                // The user's id is sent under the extra key "idother", so the receiving activity
                // must read that same key.
                intent.putExtra("idother",mListData.get(position).getIdz());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than failing.
        return mListData != null ? mListData.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        CircularImageView ivHead;
        @BindView(R.id.ll_header)
        LinearLayout llHeader;
        @BindView(R.id.tv_name)
        TextView tvUsername;
        @BindView(R.id.tv_juli)
        TextView tvJuli;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
