/*
 * Adds nothing to SmartRefresh's classic footer; its one constructor passes the context straight
 * on.
 */
package com.project.yueyueproject.View;

import android.content.Context;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * 列表底部的上拉加载视图
 */
public class ClassicsFooterView extends ClassicsFooter {

    public ClassicsFooterView(Context context) {
        super(context);
    }
}
