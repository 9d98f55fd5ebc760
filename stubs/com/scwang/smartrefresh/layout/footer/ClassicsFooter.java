// Stand-in for SmartRefreshLayout 1.0.x's footer.ClassicsFooter: the served 3.0.0-alpha classics footer
// under its 1.0.x name, as a 1.0.x RefreshFooter.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }
}
