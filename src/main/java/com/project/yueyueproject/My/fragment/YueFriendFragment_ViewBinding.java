/*
 * ButterKnife binding for YueFriendFragment. The constructor finds the list with id recycle_follow
 * and the refresh layout in source and stores them in the fragment, throwing when a view is
 * missing or has another type. unbind clears both fields.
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

public class YueFriendFragment_ViewBinding implements Unbinder {
  private YueFriendFragment target;

  @UiThread
  public YueFriendFragment_ViewBinding(YueFriendFragment target, View source) {
    this.target = target;

    target.recycleFollow = Utils.findRequiredViewAsType(source, R.id.recycle_follow, "field 'recycleFollow'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YueFriendFragment target = this.target;
    // target is set to null below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleFollow = null;
    target.refreshLayout = null;
  }
}
