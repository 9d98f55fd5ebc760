// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): keeps the
// 1.0.x "Loadmore" names that the app calls and hands each on to the served 3.0.0-alpha kernel.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Each 1.0.x call forwards to the matching kernel method and returns this, and each listener is
 * wrapped so that the 1.0.x listener receives this layout rather than the kernel's argument.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setEnableAutoLoadmore(boolean enabled) {
        setEnableAutoLoadMore(enabled);
        return this;
    }

    public RefreshLayout setOnRefreshListener(final OnRefreshListener listener) {
        setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                listener.onRefresh(SmartRefreshLayout.this);
            }
        });
        return this;
    }

    public RefreshLayout setOnLoadmoreListener(final OnLoadmoreListener listener) {
        setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                listener.onLoadmore(SmartRefreshLayout.this);
            }
        });
        return this;
    }

    public RefreshLayout finishLoadmore() {
        finishLoadMore();
        return this;
    }
}
