/*
 * Renders person cards. Each row shows one entry's avatar, nickname, sex and age badge, distance
 * and time lag, intro, and a nested grid of its photos. A tap on the card opens MyspaceActivity
 * for that person. onCreateViewHolder sets up the one-time spacing decoration for each holder.
 * onBindViewHolder rebuilds the photo grid's layout manager and adapter for every entry it binds.
 */
package com.project.yueyueproject.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.project.yueyueproject.Bean.ChatMatchBean;
import com.project.yueyueproject.My.activity.MyspaceActivity;
import com.project.yueyueproject.R;
import com.project.yueyueproject.Utils.SpacesItemDecoration;
import com.project.yueyueproject.Utils.WrappableGridLayoutManager;

import java.util.List;

public class PeopleListAdapter extends RecyclerView.Adapter<PeopleListAdapter.ViewHolder> {

    /**
     * Kept by reference. The count and every bind read it directly, so a change to it shows only
     * after the adapter is notified.
     */
    private List<ChatMatchBean.DataBean.ListBean> mChatMatchData;
    private Context mContext;

    public PeopleListAdapter(Context mContext, List<ChatMatchBean.DataBean.ListBean> mChatMatchData) {
        this.mContext = mContext;
        this.mChatMatchData = mChatMatchData;
    }

    @NonNull
    @Override
    public PeopleListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_peoplelist, parent, false);
        PeopleListAdapter.ViewHolder holder=new PeopleListAdapter.ViewHolder(view);
        // The decoration is added once per holder here, not in onBindViewHolder. Decorations
        // accumulate, so adding one on each rebind would keep widening the gaps in a recycled
        // card.
        holder.decoration=new SpacesItemDecoration(4,4,4,4);
        holder.recyclePeoplelist.addItemDecoration(holder.decoration);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Nested scrolling is turned off so the inner photo grid does not scroll by itself inside
        // the outer list.
        holder.recyclePeoplelist.setNestedScrollingEnabled(false);
        // With three or four photos the grid gets as many columns as photos, so they sit in a
        // single row; any other count gets three columns.
        if (mChatMatchData.get(position).getPhotoList().size()==3){
            holder.gridLayoutManager=new WrappableGridLayoutManager(mContext,3);
        }else if (mChatMatchData.get(position).getPhotoList().size()==4){
            holder.gridLayoutManager=new WrappableGridLayoutManager(mContext,4);
        }else {
            // For example, five photos fill a row of three and then a row of two, and a single
            // photo sits in the first of three columns.
            holder.gridLayoutManager=new WrappableGridLayoutManager(mContext,3);
        }
        // A new grid adapter and layout manager are made on every bind. A recycled holder may have
        // shown another person's photos with a different column count.
        holder.imageGridAdapter=new ImageGridAdapter<String>(mContext,mChatMatchData.get(position).getPhotoList());
        holder.recyclePeoplelist.setAdapter(holder.imageGridAdapter);
        holder.recyclePeoplelist.setLayoutManager(holder.gridLayoutManager);
        holder.recyclePeoplelist.setNestedScrollingEnabled(false);
        holder.recyclePeoplelist.setHasFixedSize(true);

        // The placeholder fills the circle until the avatar loads, and centerCrop fills it without
        // stretching.
        Glide.with(mContext)
                .load(mChatMatchData.get(position).getAvatar())
                .placeholder(R.mipmap.img_avatar_1)
                .centerCrop()
                .into(holder.ivHead);
        holder.tvUsername.setText(mChatMatchData.get(position).getNickname());

        // Sex 0 hides the badge. Values 1 and 2 show it with their own background and icon plus
        // the age. For example, sex 2 with age 23 shows the girl icon and "23".
        if (mChatMatchData.get(position).getSex()==0){
            holder.llSexgroud.setVisibility(View.GONE);
        }else if (mChatMatchData.get(position).getSex()==1){
            holder.llSexgroud.setVisibility(View.VISIBLE);
            holder.llSexgroud.setBackgroundResource(R.drawable.shape_btn_af2);
            holder.ivSex.setBackgroundResource(R.mipmap.nan_icon);
            // Joining with an empty string turns the age into text before it reaches setText.
            holder.tvSex.setText(""+ mChatMatchData.get(position).getAge());
        }else if (mChatMatchData.get(position).getSex()==2){
            holder.llSexgroud.setVisibility(View.VISIBLE);
            holder.llSexgroud.setBackgroundResource(R.drawable.shape_btn_fe);
            holder.ivSex.setBackgroundResource(R.mipmap.girl);
            holder.tvSex.setText(""+ mChatMatchData.get(position).getAge());
        }
        // Distance and time lag are joined by a middle dot. For example, "2km" and "5min" give
        // "2km·5min".
        holder.tvTime.setText(mChatMatchData.get(position).getDist()+"·"+mChatMatchData.get(position).getTimeLag());
        holder.tvContext.setText(mChatMatchData.get(position).getIntro());
        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, MyspaceActivity.class);
                // The person's idz value goes into the intent under the key idother.
                intent.putExtra("idother", mChatMatchData.get(position).getIdz());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mChatMatchData!=null?mChatMatchData.size():0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_head)
        CircularImageView ivHead;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.ll_sexgroud)
        LinearLayout llSexgroud;
        @BindView(R.id.iv_leavel)
        ImageView ivLeavel;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.recycle_peoplelist)
        RecyclerView recyclePeoplelist;
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;
        /**
         * Per-holder grid helpers. The adapter and layout manager are replaced on each bind, while
         * the decoration is set once at creation.
         */
        private ImageGridAdapter imageGridAdapter;
        private WrappableGridLayoutManager gridLayoutManager;
        private SpacesItemDecoration decoration;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
