// Stand-in for SmartRefreshLayout 1.0.x's header.ClassicsHeader: the served 3.0.0-alpha classics header.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }
}
