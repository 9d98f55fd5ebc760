/*
 * Shows the chat tab: the layout id returned by setLayoutId is used for the view, initView gives
 * the bound RecyclerView a vertical list and a ChatAdapter, and lazyLoadData does nothing, so the
 * rows come only from the adapter.
 */
package com.project.yueyueproject.Chat;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.yueyueproject.Adapters.ChatAdapter;
import com.project.yueyueproject.R;
import com.project.yueyueproject.Utils.EnglishFragment;

/**
 * 聊天 (tab 1): the nearby strip and the chat list of ChatAdapter.
 */
public class ChatFragment extends EnglishFragment {
    @BindView(R.id.recycle_chat)
    RecyclerView recycleChat;

    /**
     * Stores the tab position in the arguments under "position".
     */
    public ChatFragment newInstance(int position) {
        // Returns a new fragment, not this one; the position goes into the arguments so it
        // survives the system recreating the fragment.
        ChatFragment fragment = new ChatFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected void initView() {
        recycleChat.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleChat.setAdapter(new ChatAdapter(getActivity()));
    }

    @Override
    protected void lazyLoadData() {

    }
}
