/*
 * Shows a list of label names, one per row. The constructor keeps only labels whose selected flag
 * is 1 and copies their names into mList. Each row of the adapter_dat layout then shows one of
 * those names, and the row count comes from the same filtered list.
 */
package com.project.yueyueproject.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.yueyueproject.Bean.OtherInfoBean;
import com.project.yueyueproject.Listener.OnRecyclerViewItemClickListener;
import com.project.yueyueproject.R;
import com.project.yueyueproject.Utils.IsEmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class OtherLanuageAdapter extends RecyclerView.Adapter<OtherLanuageAdapter.ViewHolder> {

    private Context context;
    private List<OtherInfoBean.DataBean.LabelListBean> mLabel;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    /**
     * Starts empty and is never reassigned in this class. The row count and the binding both read
     * it, never mLabel.
     */
    private List<String> mList=new ArrayList<>();
    public OtherLanuageAdapter(Context context, List<OtherInfoBean.DataBean.LabelListBean> mLabel) {
        this.context = context;
        this.mLabel = mLabel;
        // The row list is built once here, so later changes to mLabel are not shown. mLabel must
        // not be null.
        for (int i=0;i<mLabel.size();i++){
            // A label counts only when IsEmptyUtils does not call its flag empty and the flag
            // equals 1. For example, flags 1, 0, 1 give two rows.
            if(!IsEmptyUtils.isEmpty(mLabel.get(i).getIsSelected()) && mLabel.get(i).getIsSelected().intValue()==1){
                mList.add(mLabel.get(i).getLabelName());
            }
        }
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @NonNull
    @Override
    public OtherLanuageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached, because RecyclerView attaches
        // rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dat, parent, false);
        return new OtherLanuageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OtherLanuageAdapter.ViewHolder holder, int position) {
        // Positions index the filtered names, not mLabel, so row 0 is the first selected label.
        holder.tvNeirong.setText(mList.get(position));




    }

    @Override
    public int getItemCount() {
        // An empty label list, or one with no selected labels, gives zero rows and no binds.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_neirong)
        TextView tvNeirong;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tvNeirong from the row. A layout without tv_neirong fails here, at holder
            // creation.
            ButterKnife.bind(this, itemView);
        }
    }
}
