/*
 * ButterKnife binding for WithdrawalFragment. The constructor finds the withdrawal list and the
 * refresh layout in source and stores them in the fragment's fields, throwing when a view is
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

public class WithdrawalFragment_ViewBinding implements Unbinder {
  private WithdrawalFragment target;

  @UiThread
  public WithdrawalFragment_ViewBinding(WithdrawalFragment target, View source) {
    this.target = target;

    target.recycleWithdrawal = Utils.findRequiredViewAsType(source, R.id.recycle_withdrawal, "field 'recycleWithdrawal'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalFragment target = this.target;
    // Because target is nulled below, a repeated unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleWithdrawal = null;
    target.refreshLayout = null;
  }
}
