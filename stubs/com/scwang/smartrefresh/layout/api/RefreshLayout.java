// Stand-in for SmartRefreshLayout 1.0.x's api.RefreshLayout: the 1.0.x name of the served
// 3.0.0-alpha kernel's RefreshLayout (getLayout() and the rest come from there).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
