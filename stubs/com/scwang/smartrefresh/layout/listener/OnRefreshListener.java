// Stand-in for SmartRefreshLayout 1.0.x's listener.OnRefreshListener (called with the 1.0.x RefreshLayout).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
