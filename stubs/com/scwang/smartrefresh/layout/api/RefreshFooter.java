// Stand-in for SmartRefreshLayout 1.0.x's api.RefreshFooter: the 1.0.x name of the served
// 3.0.0-alpha kernel's RefreshFooter.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends com.scwang.smart.refresh.layout.api.RefreshFooter {
}
