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

import com.project.yueyueproject.Bean.MySelfBean;
import com.project.yueyueproject.Listener.OnRecyclerViewItemClickListener;
import com.project.yueyueproject.R;
import com.project.yueyueproject.Utils.IsEmptyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only list of the names of selected labels. Rows come from mList, not from mLabel.
 */
public class LanuageAdapter extends RecyclerView.Adapter<LanuageAdapter.ViewHolder> {
    private Context context;
    private List<MySelfBean.DataBean.LabelListBean> mLabel;
    private List<String> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    public LanuageAdapter(Context context, List<MySelfBean.DataBean.LabelListBean> mLabel) {
        this.context = context;
        this.mLabel = mLabel;
        // mLabel must be non-null here. A name is kept only if IsEmptyUtils does not report the
        // flag empty and it equals 1, e.g. 4 labels with 2 selected give 2 rows.
        for (int i=0;i<mLabel.size();i++){
            if (!IsEmptyUtils.isEmpty(mLabel.get(i).getIsSelected())){
                if (mLabel.get(i).getIsSelected()==1){
                    mList.add(mLabel.get(i).getLabelName());
                }
            }
        }
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // position indexes the filtered names, so it does not match an index in mLabel.
        holder.tvNeirong.setText(mList.get(position));

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_neirong)
        TextView tvNeirong;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
