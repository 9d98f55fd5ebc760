/*
 * Shows a two-row list. Row 0 is a title header with three clickable entries, and row 1 hosts a
 * nested vertical RecyclerView that shows the ChatMatchBean entries through PeopleListAdapter.
 * getItemViewType maps position 0 to TYPE_1 and every other position to TYPE_2, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder dispatches on the holder's class. Header
 * clicks go to the shared OnRecyclerViewItemClickListener with negative codes, while the entry
 * list is held by reference and grown by loadMore.
 */
package com.project.yueyueproject.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.yueyueproject.Bean.ChatMatchBean;
import com.project.yueyueproject.Listener.OnRecyclerViewItemClickListener;
import com.project.yueyueproject.R;

import java.util.List;

public class AboutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied: loadMore appends into this same list and each nested
     * PeopleListAdapter receives it too, so the caller's list must be mutable and non-null.
     */
    private List<ChatMatchBean.DataBean.ListBean> mChatMatchData;
    private Context mContext;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    /**
     * Two distinct view-type ids; onCreateViewHolder's switch only needs them to differ.
     */
    public static final int TYPE_1 = 0xff01;
    public static final int TYPE_2 = 0xff02;

    public AboutAdapter(Context context, List<ChatMatchBean.DataBean.ListBean> chatMatchData, OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.mContext = context;
        this.mChatMatchData = chatMatchData;
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    /**
     * Null or empty pages are ignored; otherwise entries are appended and the whole outer list is
     * refreshed, so row 1 is rebound and gets a new nested adapter over the grown list.
     */
    public void loadMore(List<ChatMatchBean.DataBean.ListBean> chatMatchData) {
        if (chatMatchData != null && chatMatchData.size() > 0) {
            mChatMatchData.addAll(chatMatchData);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_1:
                View view = LayoutInflater.from(mContext).inflate(R.layout.title_layout, viewGroup, false);
                holder = new ViewHolderTitle(view);
                break;
            case TYPE_2:
                View model = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_layout, viewGroup, false);
                holder = new ViewHolderPeopleList(model);
                break;
            default:
                Log.d("error", "viewholder is null");
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatch is by holder class, so it matches whatever onCreateViewHolder built for the
        // position's view type.
        if (holder instanceof ViewHolderTitle) {
            ViewHolderTitle holderTitle = (ViewHolderTitle) holder;
            bindTypeTitle(holderTitle, position);
        } else if (holder instanceof ViewHolderPeopleList) {
            ViewHolderPeopleList holderPeopleList = (ViewHolderPeopleList) holder;
            bindTypePeopleList(holderPeopleList, position);
        }
    }

    //顶部数据
    private void bindTypeTitle(final ViewHolderTitle holder, int position) {
        //随机匹配
        holder.llRapidmatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener tells the three header entries apart only by this first argument:
                // -2 here, -3 and -4 for the two entries below.
                onRecyclerViewItemClickListener.onRecyclerViewItemClicked(-2, holder);
            }
        });
        //天赐红包
        holder.llRedenvelope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerViewItemClickListener.onRecyclerViewItemClicked(-3, holder);
            }
        });
        //语音速配
        holder.llPhonetic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerViewItemClickListener.onRecyclerViewItemClicked(-4, holder);
            }
        });

    }

    /**
     * Runs on each bind of row 1. It installs a new vertical layout manager and a new
     * PeopleListAdapter over mChatMatchData, replacing what the nested list held before.
     * setHasFixedSize(true) tells the nested RecyclerView that its own size does not change with
     * its adapter's contents.
     */
    private void bindTypePeopleList(final ViewHolderPeopleList holderPeopleList, int position) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        holderPeopleList.listRecycle.setLayoutManager(linearLayoutManager);
        holderPeopleList.listRecycle.setHasFixedSize(true);
        PeopleListAdapter mPeopleListAdapter = new PeopleListAdapter(mContext, mChatMatchData);
        holderPeopleList.listRecycle.setAdapter(mPeopleListAdapter);
    }

    @Override
    public int getItemCount() {
        // Always two rows, header and people list, however many entries mChatMatchData holds; the
        // nested adapter is what lists the entries.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_1;
        } else {
            return TYPE_2;
        }
    }

    public class ViewHolderTitle extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_quick)
        TextView tvQuick;//快速匹配
        @BindView(R.id.ll_rapidmatch)
        LinearLayout llRapidmatch;//随机匹配
        @BindView(R.id.ll_redenvelope)
        LinearLayout llRedenvelope;//天赐红包
        @BindView(R.id.ll_phonetic)
        LinearLayout llPhonetic;//语音速配

        public ViewHolderTitle(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewHolderPeopleList extends RecyclerView.ViewHolder {
        @BindView(R.id.list_recycle)
        RecyclerView listRecycle;//人员列表

        public ViewHolderPeopleList(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
