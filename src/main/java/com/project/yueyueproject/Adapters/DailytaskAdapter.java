/*
 * Renders the daily task list as one adapter_newtask row per MyPageBean task entry. Each row shows
 * an icon loaded by Glide, the task name, the coin reward, progress text and a status button.
 * onBindViewHolder reads every value from the entry at the bound position and picks the button's
 * text, color and background from the task status.
 */
package com.project.yueyueproject.Adapters;

import android.content.Context;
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
import com.project.yueyueproject.R;

import java.util.ArrayList;
import java.util.List;

public class DailytaskAdapter extends RecyclerView.Adapter<DailytaskAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The empty ArrayList is replaced by whatever the constructor receives, which may be null;
     * getItemCount treats null as zero rows.
     */
    private List<MyPageBean.DataBean.AppTaskEverydayListBean> mAppTaskEverydayListData = new ArrayList<>();

    public DailytaskAdapter(Context context, List<MyPageBean.DataBean.AppTaskEverydayListBean> appTaskEverydayListData) {
        this.mContext = context;
        this.mAppTaskEverydayListData = appTaskEverydayListData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_newtask, viewGroup, false);
        return new DailytaskAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The placeholder mipmap shows until the icon URL has loaded, and centerCrop scales the
        // image to fill the ImageView.
        Glide.with(mContext)
                .load(mAppTaskEverydayListData.get(position).getIconUrl())
                .placeholder(R.mipmap.img_avatar_1)
                .centerCrop()
                .into(holder.ivTask);
        holder.tvPerfect.setText(mAppTaskEverydayListData.get(position).getTaskName());
        // The coin count gets a fixed suffix, e.g. 5 becomes "5YUE币".
        holder.yueNumber.setText(mAppTaskEverydayListData.get(position).getYueCoin()+"YUE币");
        // Progress is appended directly after the description: taskDesc "Chat", doneCount 1 and
        // maxCount 3 give "Chat1/3".
        holder.tvIntroduce.setText(mAppTaskEverydayListData.get(position).getTaskDesc()+mAppTaskEverydayListData.get(position).getDoneCount()+"/"+mAppTaskEverydayListData.get(position).getMaxCount());

        // Statuses 0, 2 and 3 each set their own text, color and background. Any other value
        // leaves the row as it already was, which for a recycled row means the look from its
        // previous binding.
        if (mAppTaskEverydayListData.get(position).getTaskStatus()==0) {
            holder.tvOver.setText("去完成");
            holder.tvOver.setTextColor(mContext.getResources().getColor(R.color.color_4A4A4A));
            holder.llOver.setBackgroundResource(R.drawable.shape_btn_white_4aline);
        }else if (mAppTaskEverydayListData.get(position).getTaskStatus() == 2) {
            holder.tvOver.setText("领取");
            holder.tvOver.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.llOver.setBackgroundResource(R.mipmap.lingqu_anniu);//领取按钮
        }else if(mAppTaskEverydayListData.get(position).getTaskStatus() == 3){
            holder.tvOver.setText("已完成");
            holder.tvOver.setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
            holder.llOver.setBackgroundResource(R.drawable.shape_btn_white_ccccc);
        }

        holder.llOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mAppTaskEverydayListData.get(position).getTaskStatus()==0){
                }else if(mAppTaskEverydayListData.get(position).getTaskStatus()!=0){
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return mAppTaskEverydayListData != null ? mAppTaskEverydayListData.size() : 0;
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields through the matching
     * ViewBinding class, so the views are set before onBindViewHolder uses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_task)
        ImageView ivTask;//图片
        @BindView(R.id.tv_perfect)
        TextView tvPerfect;//任务名称
        @BindView(R.id.yue_number)
        TextView yueNumber;//数量
        @BindView(R.id.tv_introduce)
        TextView tvIntroduce;//描述信息
        @BindView(R.id.tv_over)
        TextView tvOver;//任务状态按钮文字
        @BindView(R.id.ll_over)
        LinearLayout llOver;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
