/*
 * ButterKnife binding for ISeeFragment. The constructor finds the list with id recycle_lookme and
 * the refresh layout in source and writes them into the fragment, throwing when either is missing
 * or has another type. unbind clears both.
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

public class ISeeFragment_ViewBinding implements Unbinder {
  private ISeeFragment target;

  @UiThread
  public ISeeFragment_ViewBinding(ISeeFragment target, View source) {
    this.target = target;

    target.recycleLookme = Utils.findRequiredViewAsType(source, R.id.recycle_lookme, "field 'recycleLookme'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ISeeFragment target = this.target;
    // The first unbind nulls target, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleLookme = null;
    target.refreshLayout = null;
  }
}
