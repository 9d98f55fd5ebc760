/*
 * Shows a two-row page section in which row 0 holds a nested vertical list of new-user tasks and
 * row 1 holds a nested list of daily tasks. getItemViewType maps each position to a view type, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder then dispatches on
 * the holder class to a bind method that attaches a NewtaskAdapter or DailytaskAdapter to the
 * inner RecyclerView. Both task lists come from the caller and are stored as given, and each bind
 * builds a fresh inner adapter over them.
 */
package com.project.yueyueproject.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.yueyueproject.Bean.MyPageBean;
import com.project.yueyueproject.R;

import java.util.ArrayList;
import java.util.List;

public class MySelfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These empty ArrayList starting values are replaced in the constructor, so both fields end up
     * holding whatever the caller passed.
     */
    private List<MyPageBean.DataBean.AppTaskEverydayListBean> mAppTaskEverydayListData = new ArrayList<>();
    private List<MyPageBean.DataBean.AppTaskNewListBean> mAppTaskNewListData = new ArrayList<>();

    /**
     * View type for position 0, which is inflated from newtask_layout into a ViewHolderNewtask.
     */
    public static final int TYPE_1 = 0xFF01;


    /**
     * View type for every position other than 0, which here means only position 1. It is inflated
     * from dailytask_layout into a ViewHolderDailytask.
     */
    public static final int TYPE_2 = 0xFF02;


    public static final int TYPE_3 = 0xFF03;


    public static final int TYPE_4 = 0xFF04;


    private Context mContext;

    public MySelfAdapter(Context context, List<MyPageBean.DataBean.AppTaskEverydayListBean> appTaskEverydayListData, List<MyPageBean.DataBean.AppTaskNewListBean> appTaskNewListData) {
        mContext = context;
        this.mAppTaskEverydayListData = appTaskEverydayListData;
        this.mAppTaskNewListData = appTaskNewListData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        // viewType comes from getItemViewType, so only TYPE_1 and TYPE_2 reach this switch.
        switch (viewType) {
            case TYPE_1:
                viewHolder = new ViewHolderNewtask
                        (LayoutInflater.from(parent.getContext()).inflate(R.layout.newtask_layout,
                                parent, false));
                break;
            case TYPE_2:
                viewHolder = new ViewHolderDailytask
                        (LayoutInflater.from(parent.getContext()).inflate(R.layout.dailytask_layout,
                                parent, false));
                break;

            default:
                Log.d("error", "viewholder is null");
                break;
        }
        return viewHolder;


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than on position. The position is passed along,
        // but neither bind method reads it.
        if (holder instanceof ViewHolderNewtask) {
            bindTypeNewtask((ViewHolderNewtask) holder, position);
        } else if (holder instanceof ViewHolderDailytask) {
            bindTypeDailytask((ViewHolderDailytask) holder, position);
        }

    }

    /**
     * 新手任务布局
     *
     * @param holder
     * @param position
     */
    private void bindTypeNewtask(final ViewHolderNewtask holder, int position) {

        // Each bind creates a new layout manager and a new NewtaskAdapter, which replace any left
        // from an earlier bind of the same holder. setHasFixedSize tells the inner list that
        // adapter changes do not resize it.
        LinearLayoutManager contentManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        holder.recycleNewtask.setLayoutManager(contentManager);
        holder.recycleNewtask.setHasFixedSize(true);
        NewtaskAdapter adapter = new NewtaskAdapter(mContext, mAppTaskNewListData);
        holder.recycleNewtask.setAdapter(adapter);
    }

    /**
     * 每日任务布局
     *
     * @param holder
     * @param position
     */
    private void bindTypeDailytask(final ViewHolderDailytask holder, int position) {

        // Same setup as the new-task row, but it feeds the daily-task list to a DailytaskAdapter.
        LinearLayoutManager contentManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        holder.recycleDailytask.setLayoutManager(contentManager);
        holder.recycleDailytask.setHasFixedSize(true);
        DailytaskAdapter adapter = new DailytaskAdapter(mContext, mAppTaskEverydayListData);
        holder.recycleDailytask.setAdapter(adapter);
    }


    @Override
    public int getItemCount() {
        // There are always exactly two rows, whether or not the task lists are empty. An empty
        // list gives an empty inner list, not a missing row.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {

        // For example, position 0 gives TYPE_1 (new tasks) and position 1 gives TYPE_2 (daily
        // tasks).
        if (position == 0) {
            return TYPE_1;
        } else {
            return TYPE_2;
        }

    }

    /**
     * Holder for row 0. ButterKnife.bind fills recycleNewtask through the matching _ViewBinding
     * class.
     */
    public class ViewHolderNewtask extends RecyclerView.ViewHolder {

        @BindView(R.id.recycle_newtask)
        RecyclerView recycleNewtask;

        public ViewHolderNewtask(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for row 1. ButterKnife.bind fills recycleDailytask from the inflated
     * dailytask_layout.
     */
    public class ViewHolderDailytask extends RecyclerView.ViewHolder {

        @BindView(R.id.recycle_dailytask)
        RecyclerView recycleDailytask;

        public ViewHolderDailytask(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
