/*
 * Shows the labels that a user's profile data marks as selected, one text row per label name. The
 * constructor filters the label list once and copies the selected names into mList. Binding and
 * counting read only mList, so later changes to the label list do not show up here.
 */
package com.project.yueyueproject.Adapters;

import android.content.Context;
import android.util.Log;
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

public class OtherDatAdapter extends RecyclerView.Adapter<OtherDatAdapter.ViewHolder> {
    private Context context;
    private List<String> mList = new ArrayList<>();
    private List<OtherInfoBean.DataBean.LabelListBean> mLabel;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public OtherDatAdapter(Context context, List<OtherInfoBean.DataBean.LabelListBean> label) {
        this.context = context;
        mLabel = label;
        // The label list must not be null. A label is kept only when isSelected is non-empty and
        // equal to 1, with the emptiness check done first. For example, labels with isSelected
        // values 1, 0 and 1 give a two-entry mList and two rows.
        for (int i = 0; i < mLabel.size(); i++) {
            if(!IsEmptyUtils.isEmpty(mLabel.get(i).getIsSelected())&& mLabel.get(i).getIsSelected() == 1){
                mList.add(mLabel.get(i).getLabelName());
            }
        }
        // Logs the filtered names for debugging.
        Log.e("tag","mLabel1==="+mList);

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.adapter_dat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // position indexes the filtered name list, not the original label list.
        holder.tvNeirong.setText(mList.get(position));

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    /**
     * Holder whose single text view, bound through ButterKnife, shows one label name.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_neirong)
        TextView tvNeirong;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
