/*
 * Renders the new-user task list. Each row shows an icon, task name, YUE coin reward and
 * description, plus an action button whose label, text color and background follow the task
 * status. Tapping the button chooses a destination activity from the task's id string.
 * MySelfAdapter creates a new instance on every bind of its first row and passes its own new-task
 * list, which is stored here as given.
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
import com.project.yueyueproject.Bean.MyPageBean;
import com.project.yueyueproject.MainActivity;
import com.project.yueyueproject.Moreabout.MatchActivity;
import com.project.yueyueproject.My.activity.CertificationActivity;
import com.project.yueyueproject.My.activity.EditDataActivity;
import com.project.yueyueproject.R;

import java.util.ArrayList;
import java.util.List;

public class NewtaskAdapter extends RecyclerView.Adapter<NewtaskAdapter.ViewHolder> {
    private Context mContext;
    /**
     * This empty starting list is replaced by the constructor argument.
     */
    private List<MyPageBean.DataBean.AppTaskNewListBean> mAppTaskNewListBean = new ArrayList<>();
    /**
     * Shared by all rows. Each click overwrites it before starting an activity, so it only ever
     * holds the most recently built intent.
     */
    private Intent intent;

    public NewtaskAdapter(Context context, List<MyPageBean.DataBean.AppTaskNewListBean> appTaskNewListBean) {
        mContext = context;
        this.mAppTaskNewListBean = appTaskNewListBean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.adapter_newtask, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The icon URL loads with centerCrop, and img_avatar_1 shows while it loads.
        Glide.with(mContext).load(mAppTaskNewListBean.get(position).getIconUrl()).placeholder(R.mipmap.img_avatar_1).centerCrop().into(holder.ivTask);
        holder.tvPerfect.setText(mAppTaskNewListBean.get(position).getTaskName());
        // The reward amount is followed by a suffix, so a coin value of 20 shows as "20YUE币".
        holder.yueNumber.setText(mAppTaskNewListBean.get(position).getYueCoin() + "YUE币");
        holder.tvIntroduce.setText(mAppTaskNewListBean.get(position).getTaskDesc());


        // Status 0 shows "去完成" in dark grey on an outlined white shape, 2 shows "领取" in white on
        // the lingqu_anniu image, and 3 shows "已完成" in light grey on a grey-outlined shape. Any
        // other status leaves the label, color and background as a recycled holder last had them.
        if (mAppTaskNewListBean.get(position).getTaskStatus() == 0) {
            holder.tvOver.setText("去完成");
            holder.tvOver.setTextColor(mContext.getResources().getColor(R.color.color_4A4A4A));

            holder.llOver.setBackgroundResource(R.drawable.shape_btn_white_4aline);
        } else if (mAppTaskNewListBean.get(position).getTaskStatus() == 2) {
            holder.tvOver.setText("领取");
            holder.tvOver.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.llOver.setBackgroundResource(R.mipmap.lingqu_anniu);

        } else if (mAppTaskNewListBean.get(position).getTaskStatus() == 3) {
            holder.tvOver.setText("已完成");
            holder.tvOver.setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
            holder.llOver.setBackgroundResource(R.drawable.shape_btn_white_ccccc);
        }

        // The click handler does not look at the task status, so it navigates the same way whether
        // the task is open, claimable or done.
        holder.llOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Destinations by id: "1" opens EditDataActivity, "2" opens CertificationActivity
                // with mStatus 0, and "3" opens MainActivity. "4" does nothing, "5" opens
                // MatchActivity, and any other id also does nothing.
                if (mAppTaskNewListBean.get(position).getIdz().equals("1")) {
                    intent = new Intent(mContext, EditDataActivity.class);
                    mContext.startActivity(intent);
                } else if (mAppTaskNewListBean.get(position).getIdz().equals("2")) {
                    intent = new Intent(mContext, CertificationActivity.class);
                    intent.putExtra("mStatus", 0);
                    mContext.startActivity(intent);
                } else if (mAppTaskNewListBean.get(position).getIdz().equals("3")) {
                    intent = new Intent(mContext, MainActivity.class);
                    mContext.startActivity(intent);
                } else if (mAppTaskNewListBean.get(position).getIdz().equals("4")) {
                    // 此任务无跳转

                } else if (mAppTaskNewListBean.get(position).getIdz().equals("5")) {
                    // 进行匹配
                    intent = new Intent(mContext, MatchActivity.class);
                    // The match mode is passed as the string "-3" under the key "match", not as an
                    // int, so the receiver must read it as a string.
                    intent.putExtra("match","-3");
                    mContext.startActivity(intent);

                }

            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than failing.
        return mAppTaskNewListBean != null ? mAppTaskNewListBean.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_task)
        ImageView ivTask;
        @BindView(R.id.tv_perfect)
        TextView tvPerfect;
        @BindView(R.id.yue_number)
        TextView yueNumber;
        @BindView(R.id.tv_introduce)
        TextView tvIntroduce;
        @BindView(R.id.tv_over)
        TextView tvOver;
        @BindView(R.id.ll_over)
        LinearLayout llOver;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
