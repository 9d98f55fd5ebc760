/*
 * ButterKnife binding for EarnFragment. The constructor finds the list and the refresh layout in
 * source and stores them in the fragment's fields, throwing when a view is missing or has another
 * type. unbind clears both fields.
 */
package com.project.yueyueproject.My.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EarnFragment_ViewBinding implements Unbinder {
  private EarnFragment target;

  @UiThread
  public EarnFragment_ViewBinding(EarnFragment target, View source) {
    this.target = target;

    target.recycleEarn = Utils.findRequiredViewAsType(source, R.id.recycle_earn, "field 'recycleEarn'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarnFragment target = this.target;
    // target is nulled below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleEarn = null;
    target.refreshLayout = null;
  }
}
