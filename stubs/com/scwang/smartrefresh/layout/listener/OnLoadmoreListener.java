// Stand-in for SmartRefreshLayout 1.0.x's listener.OnLoadmoreListener (the "Loadmore" spelling of 1.0.x).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
