/*
 * ButterKnife binding for LookmeFragment. The constructor fills the fragment's two fields from
 * source, throwing when a view is missing or has another type; unbind clears them.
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

public class LookmeFragment_ViewBinding implements Unbinder {
  private LookmeFragment target;

  @UiThread
  public LookmeFragment_ViewBinding(LookmeFragment target, View source) {
    this.target = target;

    // recycleLookme is taken from the view whose id is recycle_follow, so the fragment's layout
    // must contain that id.
    target.recycleLookme = Utils.findRequiredViewAsType(source, R.id.recycle_follow, "field 'recycleLookme'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookmeFragment target = this.target;
    // The first unbind nulls target, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleLookme = null;
    target.refreshLayout = null;
  }
}
