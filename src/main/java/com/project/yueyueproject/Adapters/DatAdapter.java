/*
 * Shows the selected labels of a MySelfBean profile as a read-only list of text rows. The
 * constructor filters the label list once into mList and keeps only the names. The bind and count
 * methods read only mList, so later changes to the passed list do not show until a new adapter is
 * made.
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

import com.project.yueyueproject.Bean.MySelfBean;
import com.project.yueyueproject.Listener.OnRecyclerViewItemClickListener;
import com.project.yueyueproject.R;
import com.project.yueyueproject.Utils.IsEmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class DatAdapter extends RecyclerView.Adapter<DatAdapter.ViewHolder> {
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    private Context context;
    private List<MySelfBean.DataBean.LabelListBean> mLabel;
    /**
     * Holds the names that passed the filter; getItemCount and onBindViewHolder read this list,
     * not mLabel.
     */
    private List<String> mList=new ArrayList<>();

    public DatAdapter(Context context, List<MySelfBean.DataBean.LabelListBean> mLabel) {
        this.context = context;
        this.mLabel = mLabel;
        // mLabel must not be null. A label is added only if it passes the IsEmptyUtils check and
        // its flag equals 1, in list order; flags 1, 0, 1 give two rows.
        for (int i = 0; i < mLabel.size(); i++) {
            if(!IsEmptyUtils.isEmpty(mLabel.get(i).getIsSelected())){
                if(mLabel.get(i).getIsSelected()==1){
                    mList.add(mLabel.get(i).getLabelName());
                }
            }
        }
        // Logs the filtered names at error level under the tag "tag".
        Log.e("tag","mLabel1==="+mList);
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // position indexes the filtered names, so with flags 1, 0, 1, row 1 shows the third
        // label's name.
        holder.tvNeirong.setText(mList.get(position));
    }


    @Override
    public int getItemCount() {
        // mList is created at its declaration and never reassigned, so the count is simply the
        // number of kept labels.
        if (mList != null) {
            return mList.size();
        }
        return 0;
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
