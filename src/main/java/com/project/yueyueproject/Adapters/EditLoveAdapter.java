/*
 * Presents labels as tappable rows whose selection is capped at five. It passes the selected ids
 * to a listener on each tap. Construction derives per-row flags, a count and an id list from each
 * label's isSelected field and shows the count in tvLove. Binding colours a row from its flag and
 * installs a click handler. The handler flips the flag, adjusts count, ids and counter text, then
 * refreshes every row.
 */
package com.project.yueyueproject.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.yueyueproject.Bean.MySelfBean;
import com.project.yueyueproject.Listener.OnRecyclerViewItemDatClickListener;
import com.project.yueyueproject.R;

import java.util.ArrayList;
import java.util.List;

public class EditLoveAdapter extends RecyclerView.Adapter<EditLoveAdapter.ViewHolder> {
    private Context context;
    private List<MySelfBean.DataBean.LabelListBean> mLabel;
    /**
     * Index-aligned with mLabel and filled once here, so mLabel must not change length while
     * this adapter is in use.
     */
    private List<Boolean> isClick;
    private TextView tvLove;
    /**
     * Selected label ids as strings, preselected ones first in label order, later selections
     * appended.
     */
    private List<String> mList = new ArrayList<>();
    private OnRecyclerViewItemDatClickListener onRecyclerViewItemDatClickListener;
    /**
     * Tracks how many isClick entries are true; compared against 5 before any new selection.
     */
    private int num=0;
    public EditLoveAdapter(Context context, List<MySelfBean.DataBean.LabelListBean> mLabel,TextView tvLove,OnRecyclerViewItemDatClickListener onRecyclerViewItemDatClickListener) {
        this.context = context;
        this.mLabel = mLabel;
        isClick = new ArrayList<>();
        this.tvLove=tvLove;
        for (int i=0;i<mLabel.size();i++){
            // A label starts selected only when isSelected is exactly 1, e.g. 4 labels with one
            // such flag give num 1 and counter text ending in （1/5）.
            if (mLabel.get(i).getIsSelected()==1){
                num++;
                isClick.add(true);
                mList.add(mLabel.get(i).getIdz()+"");
            }else {
                isClick.add(false);
            }
        }
        tvLove.setText("语言偏好（"+num+"/5）");
        this.onRecyclerViewItemDatClickListener = onRecyclerViewItemDatClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_editdat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvNeirong.setText(mLabel.get(position).getLabelName());
        // Both states are written explicitly since a recycled holder keeps the colours of its
        // previous row.
        if (isClick.get(position)){
            holder.llGround.setBackgroundResource(R.mipmap.biaoqian_xuanzhong);
            holder.tvNeirong.setTextColor(Color.WHITE);
        }else {
            holder.llGround.setBackgroundResource(R.mipmap.biaoqian_weixuanzhong);
            holder.tvNeirong.setTextColor(Color.parseColor("#3c3c3c"));
        }
        holder.llGround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A selected row can always be cleared; an unselected one is only selected while
                // fewer than 5 are chosen, otherwise a toast appears and nothing changes.
                if (isClick.get(position)){
                    isClick.set(position,false);
                    num--;
                    // Drops the first matching id string only.
                    mList.remove(mLabel.get(position).getIdz()+"");
                    tvLove.setText("语言偏好（"+num+"/5）");
                }else {
                    if (num<5){
                        isClick.set(position,true);
                        num++;
                        mList.add(mLabel.get(position).getIdz()+"");
                        tvLove.setText("语言偏好（"+num+"/5）");
                    }else {
                        Toast.makeText(context,"最多只能选5个",Toast.LENGTH_SHORT).show();
                    }
                }
                // Refreshes all rows so the tapped one redraws with its new flag.
                notifyDataSetChanged();
                // Fires after every tap, even a refused one, with the fixed code -12 and the live
                // mList reference rather than a snapshot.
                onRecyclerViewItemDatClickListener.onRecyclerViewItemClicked(-12,holder,mList);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLabel != null ? mLabel.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_neirong)
        TextView tvNeirong;
        @BindView(R.id.ll_ground)
        RelativeLayout llGround;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
