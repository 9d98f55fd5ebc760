/*
 * Lets the user pick up to five labels from the full label list, showing each label as a toggle
 * row and the count out of five in a TextView owned by the caller. isClick keeps one flag per
 * label in list order, num counts the chosen flags, and mList holds the chosen label ids as
 * strings. A tap updates all three, redraws every row and hands mList to the listener.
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

public class EditDatAdapter extends RecyclerView.Adapter<EditDatAdapter.ViewHolder> {
    private OnRecyclerViewItemDatClickListener onRecyclerViewItemDatClickListener;
    private Context context;
    private List<MySelfBean.DataBean.LabelListBean> mLabel;
    private List<String> mList=new ArrayList<>();
    /**
     * Same length and order as mLabel; built in the constructor from each label's selected flag.
     */
    private List<Boolean> isClick;//是否选中
    private TextView tvDat;
    /**
     * Counts the true entries in isClick; every tap that changes a flag changes this and mList
     * together.
     */
    private int num=0;//记录选中的个数

    public EditDatAdapter(Context context, List<MySelfBean.DataBean.LabelListBean> mLabel, TextView tvDat, OnRecyclerViewItemDatClickListener onRecyclerViewItemClickListener) {
        this.context = context;
        this.mLabel = mLabel;
        this.tvDat = tvDat ;
        isClick=new ArrayList<>();
        for (int i = 0; i < mLabel.size(); i++) {
            // Only a flag of exactly 1 counts as chosen, and its id is stored as a string, so id 7
            // becomes "7".
            if(mLabel.get(i).getIsSelected()==1){
                num++;
                isClick.add(true);
                mList.add(mLabel.get(i).getIdz()+"");
            }else{
                isClick.add(false);
            }
        }
        // Sets the header from the starting count; with two labels flagged it shows 2 out of 5.
        tvDat.setText("交友偏好（"+num+"/5）");
        this.onRecyclerViewItemDatClickListener=onRecyclerViewItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_editdat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.tvNeirong.setText(mLabel.get(position).getLabelName());
        // Both branches set the background and the text color, since a reused holder may carry the
        // other state.
        if(isClick.get(position)){
            holder.llGround.setBackgroundResource(R.mipmap.liangzibeijing);
            holder.tvNeirong.setTextColor(Color.WHITE);
        }else{
            holder.llGround.setBackgroundResource(R.mipmap.biaoqian_weixuanzhong);
            holder.tvNeirong.setTextColor(Color.parseColor("#3c3c3c"));
        }

        holder.llGround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isClick.get(position)){
                    isClick.set(position,false);
                    num--;
                    // Removes by value, the string form of the label id, so the first entry equal
                    // to that id is dropped.
                    mList.remove(mLabel.get(position).getIdz()+"");
                    tvDat.setText("交友偏好（"+num+"/5）");
                }else{
                    // With five already chosen, a tap on an unchosen row changes no state and only
                    // shows a toast; the redraw and listener call below still run.
                    if(num<5){
                        isClick.set(position,true);
                        num++;
                        mList.add(mLabel.get(position).getIdz()+"");
                        tvDat.setText("交友偏好（"+num+"/5）");
                    }else{
                        Toast.makeText(context,"最多只能选5个",Toast.LENGTH_SHORT).show();
                    }
                }
                // Redraws all rows so the tapped row picks up its new background and text color.
                notifyDataSetChanged();
                // Passes -10 instead of the row position, and passes mList itself rather than a
                // copy.
                onRecyclerViewItemDatClickListener.onRecyclerViewItemClicked(-10,holder,mList);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mLabel != null) {
            return mLabel.size();
        }
        return 0;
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
