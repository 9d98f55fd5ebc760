/*
 * Shows labels as toggle rows, keeps at most five of them selected, and reports the selected ids
 * to a listener after every tap. The constructor seeds the per-row flags, the count and the id
 * list from each label's isSelected value, and writes the count into the given TextView.
 * onBindViewHolder paints each row from its flag and attaches a click handler. That handler
 * updates flags, count, id list and counter text together, then redraws all rows.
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

public class EditLanuageAdapter extends RecyclerView.Adapter<EditLanuageAdapter.ViewHolder> {
    private Context context;
    private TextView tvLanuge;
    private List<MySelfBean.DataBean.LabelListBean> mLabel;
    /**
     * Index-aligned with mLabel and sized once here, so mLabel must keep its length while this
     * adapter is in use.
     */
    private List<Boolean> isClick;
    /**
     * Ids of selected labels as strings: the preselected ones in label order, then each newly
     * tapped one appended.
     */
    private List<String> mList = new ArrayList<>();
    private OnRecyclerViewItemDatClickListener onRecyclerViewItemDatClickListener;
    /**
     * Equals the number of true entries in isClick and drives both the five-item cap and the
     * counter text.
     */
    private int num=0;
    public EditLanuageAdapter(Context context, List<MySelfBean.DataBean.LabelListBean> mLabel,TextView tvLanuge,OnRecyclerViewItemDatClickListener onRecyclerViewItemDatClickListener) {
        this.context = context;
        this.mLabel = mLabel;
        this.tvLanuge=tvLanuge;
        isClick = new ArrayList<>();
        // Only an isSelected value of exactly 1 counts, e.g. 6 labels with two such flags give num
        // 2, two ids in mList and a counter ending in （2/5）.
        for (int i=0;i<mLabel.size();i++){
            if (mLabel.get(i).getIsSelected()==1){
                num++;
                isClick.add(true);
                mList.add(mLabel.get(i).getIdz()+"");
            }else {
                isClick.add(false);
            }
        }
        tvLanuge.setText("我的爱好（"+num+"/5）");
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
        // Both branches set background and text colour because a recycled holder still shows the
        // look of the row it last held.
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
                // Deselecting always succeeds; selecting is refused with a toast once num has
                // reached 5, leaving all state unchanged.
                if (isClick.get(position)){
                    isClick.set(position,false);
                    num--;
                    // remove(Object) deletes only the first equal id string.
                    mList.remove(mLabel.get(position).getIdz()+"");
                    tvLanuge.setText("我的爱好（"+num+"/5）");
                }else {
                    if (num<5){
                        isClick.set(position,true);
                        num++;
                        mList.add(mLabel.get(position).getIdz()+"");
                        tvLanuge.setText("我的爱好（"+num+"/5）");
                    }else {
                        Toast.makeText(context,"最多只能选5个",Toast.LENGTH_SHORT).show();
                    }
                }
                // Rebinds every row so the tapped row's background and colour follow its new flag.
                notifyDataSetChanged();
                // Runs on every tap, refused ones included, passing the fixed code -11 and the
                // adapter's own mList, so the listener holds the list later taps keep changing.
                onRecyclerViewItemDatClickListener.onRecyclerViewItemClicked(-11,holder,mList);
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
