/*
 * Shows a list of records in a RecyclerView, where each row has an avatar loaded from a URL, a
 * title, a time and a count. Rows read from the list passed to the constructor, and loadMore
 * appends further pages into that same list before redrawing. The ViewHolder finds its views
 * through ButterKnife when it is created.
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
import com.project.yueyueproject.Bean.LookMeBean;
import com.project.yueyueproject.R;

import java.util.List;

public class LookmeAdapter extends RecyclerView.Adapter<LookmeAdapter.ViewHolder> {
    private Context mContext;
    private List<LookMeBean.DataBean.ListBean> mLookMeData;//数据源

    public LookmeAdapter(Context mContext, List<LookMeBean.DataBean.ListBean> mLookMeData) {
        this.mContext = mContext;
        this.mLookMeData = mLookMeData;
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
        // Inflating with the parent but with attachToRoot false gives the row the parent's layout
        // params, while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_lookme, viewGroup, false);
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
                .load(mLookMeData.get(position).getAvatar())
                .placeholder(R.mipmap.img_avatar_1)
                .centerCrop()
                .into(holder.ivHead);
        holder.tvTime.setText(mLookMeData.get(position).getLastTime());
        // The concatenation turns the count into a String, so setText takes it as text and not as
        // a resource id.
        holder.tvNum.setText(mLookMeData.get(position).getLookCount()+"");
        holder.tvContext.setText(mLookMeData.get(position).getTitle());
    }

    /**
     * 上拉加载
     */
    public void loadMore(List<LookMeBean.DataBean.ListBean> mLookMeData){
        // A null or empty page changes nothing. Otherwise the items go to the end of the stored
        // list, which must itself be non-null, and every row is redrawn.
        if (mLookMeData != null && mLookMeData.size() > 0){
            this.mLookMeData.addAll(mLookMeData);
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
        return mLookMeData != null ? mLookMeData.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {//1、绑定对外暴露的View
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
