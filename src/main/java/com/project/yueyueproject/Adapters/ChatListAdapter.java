/*
 * Backs the inner chat list with a row count alone, which removeDataByPosition lowers by one per
 * deletion before notifying RecyclerView. Each row's delete button reports its current adapter
 * position through DeletedItemListener. ChatAdapter's listener passes that position back into
 * removeDataByPosition. ViewHolder gives the swipe helper the moving layout, the on-screen view
 * and the menu width.
 */
package com.project.yueyueproject.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.we.swipe.helper.WeSwipeHelper;

import com.project.yueyueproject.R;

/**
 * Inner chat list that starts with ten rows. Each row has pin and delete actions in a swipe menu.
 */
public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Null until setDelectedItemListener is called. With no listener, a delete tap does nothing.
     */
    DeletedItemListener delectedItemListener;
    private int count = 10;


    public void setDelectedItemListener(DeletedItemListener delectedItemListener) {
        this.delectedItemListener = delectedItemListener;
    }

    public interface DeletedItemListener {
        void deleted(int position);
    }

    /**
     * Only positions of rows still shown are passed on, and each removes one row. The -1 that
     * getAdapterPosition returns for an unbound holder is ignored.
     */
    public void removeDataByPosition(int position) {
        if (position >= 0 && position < count) {
            // The count is lowered before notifyItemRemoved so getItemCount already matches the
            // removal RecyclerView is told about. For example, removing position 3 of 10 leaves 9
            // rows.
            count--;
            notifyItemRemoved(position);
        }
    }

    public ChatListAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chatlist, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.zhiding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read when the click happens. After earlier deletions, the
                // toast therefore shows the row's current position, not the position it was bound
                // at.
                Toast.makeText(mContext, "置顶" + holder.getAdapterPosition() , Toast.LENGTH_SHORT).show();
            }
        });

         holder.shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (delectedItemListener != null) {
                    // For the same reason, the position passed on reflects removals made since
                    // this row was bound.
                    delectedItemListener.deleted(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack{
        @BindView(R.id.iv_headimage)
        ImageView ivHeadimage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.tv_messagenum)
        TextView tvMessagenum;
        @BindView(R.id.item_text)
        LinearLayout itemText;
        @BindView(R.id.zhiding)
        TextView zhiding;
        @BindView(R.id.shanchu)
        TextView shanchu;
        @BindView(R.id.slide)
        LinearLayout slide;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        @Override
        public float getSwipeWidth() {
            // The width is 80dp doubled, converted to pixels. At density 2.0 this gives 160 * 2 +
            // 0.5 = 320.5, truncated to 320.
            return dip2px(mContext, 80 * 2);
        }

        @Override
        public View needSwipeLayout() {
            // rlItem goes to the swipe helper as the layout that moves, and tvContext is returned
            // below as the on-screen view.
            return rlItem;
        }

        @Override
        public View onScreenView() {
            return tvContext;
        }

    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest whole pixel. For
        // example, 11dp at density 1.5 is 16.5, plus 0.5 gives 17.0, cast to 17.
        return (int) (dpValue * scale + 0.5f);
    }
}
