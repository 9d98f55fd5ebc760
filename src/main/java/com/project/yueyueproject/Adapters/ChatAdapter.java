/*
 * Builds a two-row outer list for a chat screen. Row 0 is a horizontal strip of nearby matches
 * loaded from the server, and every later row is an inner chat list. getItemViewType picks the
 * type key from the position, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder then dispatches on the holder's class to one of two bind methods. Each bind
 * sets up its nested RecyclerView afresh, so rebinding a row replaces that row's layout manager
 * and inner adapter.
 */
package com.project.yueyueproject.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.we.swipe.helper.WeSwipe;
import cn.we.swipe.helper.WeSwipeHelper;

import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.Bean.BaseResponse;
import com.project.yueyueproject.Bean.MatchListBean;
import com.project.yueyueproject.R;
import com.project.yueyueproject.RxJavaUtils.RetrofitHttpUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * View-type keys. Only their equality with what getItemViewType returns matters here.
     */
    public static final int TYPE_1 = 0xFF01;
    public static final int TYPE_2 = 0xFF02;

    public ChatAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An unknown viewType leaves this null, and it is only logged.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_1://附近
                viewHolder = new ChatAdapter.ViewHolderNear(LayoutInflater.from(mContext)
                        .inflate(R.layout.near_layout, parent, false));
                break;
            case TYPE_2://聊天列表
                viewHolder = new ChatAdapter.ViewHolderChatList(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.chatlist_layout, parent, false));
                break;
            default:
                break;
        }
        if (viewHolder == null) {
            Log.d("error", "viewholder is null");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, not by viewType, so each holder is bound by the method
        // that matches the class it was created as.
        if (holder instanceof ViewHolderNear) {
            bindTypeNear((ViewHolderNear) holder, position);
        } else if (holder instanceof ViewHolderChatList) {
            bindTypeChatList((ViewHolderChatList) holder, position);
        }
    }

    private void bindTypeNear(ViewHolderNear holder, int position) {
        // Horizontal and not reversed, so the nearby items scroll sideways inside the vertical
        // outer list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        holder.recycleNear.setLayoutManager(linearLayoutManager);
        // The strip does not dispatch nested scroll events to its parents.
        holder.recycleNear.setNestedScrollingEnabled(false);
        holder.recycleNear.setHasFixedSize(true);
        // The strip shows the first page of chat/match/list.
        RetrofitHttpUtil.getApiService().getList(1, 10, "", "", SharedPreferencesUtility.getAccessToken(mContext))
                .enqueue(new Callback<BaseResponse<MatchListBean>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<MatchListBean>> call, final Response<BaseResponse<MatchListBean>> response) {
                        // Each bind of row 0 sends a new request. The inner adapter is set only
                        // when the response has both a body and data. An error response, an empty
                        // body or a failed call leaves the strip without an adapter.
                        if (response.body() != null && response.body().getData() != null) {
                            holder.recycleNear.setAdapter(new NearAdapter(mContext, response.body().getData().getList()));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<MatchListBean>> call, Throwable t) {
                    }
                });

        holder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GONE removes the container from layout. Nothing in this adapter makes it visible
                // again.
                holder.llClose.setVisibility(View.GONE);
            }
        });
    }

    private void bindTypeChatList(ViewHolderChatList holder, int position) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        holder.recycleChatlist.setLayoutManager(linearLayoutManager);
        holder.recycleChatlist.setHasFixedSize(true);

        // A new inner adapter is made on every bind, so its row count starts again from its
        // initial value whenever row 1 is rebound.
        ChatListAdapter mChatListAdapter = new ChatListAdapter(mContext);
        mChatListAdapter.setDelectedItemListener(new ChatListAdapter.DeletedItemListener() {
            @Override
            public void deleted(int position) {
                // This position is the delete callback's argument and shadows the bind position.
                // It is the inner row's adapter position.
                mChatListAdapter.removeDataByPosition(position);
            }
        });
        holder.recycleChatlist.setAdapter(mChatListAdapter);
        // the side menu follows the item as it is swiped
        WeSwipe.attach(holder.recycleChatlist).setType(WeSwipeHelper.SWIPE_ITEM_TYPE_FLOWING);
    }

    @Override
    public int getItemCount() {
        // Fixed at two rows: position 0 is the nearby strip and position 1 the chat list.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 0 yields TYPE_1, and any other position, such as 1, yields TYPE_2.
        if (position == 0) {
            return TYPE_1;
        } else {
            return TYPE_2;
        }
    }

    public class ViewHolderNear extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.recycle_near)
        RecyclerView recycleNear;

        @BindView(R.id.ll_close)
        LinearLayout llClose;

        public ViewHolderNear(View view) {
            super(view);
            // Binding fills the annotated fields from the row view. They stay null until this
            // runs.
            ButterKnife.bind(this, view);
        }
    }

    public class ViewHolderChatList extends RecyclerView.ViewHolder {
        @BindView(R.id.recycle_chatlist)
        RecyclerView recycleChatlist;

        public ViewHolderChatList(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
