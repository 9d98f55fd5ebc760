// Stand-in for BaseRecyclerViewAdapterHelper's old BaseQuickAdapter (1.x): only its nested
// item-click listener interface, which the app's Listener interfaces extend. The 3.x release on
// Maven Central no longer has that nested type.
package com.chad.library.adapter.base;

import android.view.View;

public abstract class BaseQuickAdapter {

    private BaseQuickAdapter() {
    }

    /** Called with the clicked row's view and its adapter position. */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
