/*
 * Connects FollowDialog's close and confirm LinearLayouts to views in the source view, and sends
 * clicks on both to onViewClicked, which switches on the view id. unbind clears the target, the
 * fields and the listeners.
 */
package com.project.yueyueproject.Dialogs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class FollowDialog_ViewBinding implements Unbinder {
  private FollowDialog target;

  private View llCloseView;

  private View llSureView;

  @UiThread
  public FollowDialog_ViewBinding(FollowDialog target, View source) {
    this.target = target;

    View view;
    // The message names the field and the method, so a missing id is reported against both.
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onViewClicked'");
    target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    // The raw view is kept so unbind can remove its listener after the field is nulled.
    llCloseView = view;
    // The debouncing listener ignores fast repeat taps, which keeps a double tap from sending two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sure, "field 'llSure' and method 'onViewClicked'");
    target.llSure = Utils.castView(view, R.id.ll_sure, "field 'llSure'", LinearLayout.class);
    llSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowDialog target = this.target;
    // Calling unbind again after it has run throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llClose = null;
    target.llSure = null;

    llCloseView.setOnClickListener(null);
    llCloseView = null;
    llSureView.setOnClickListener(null);
    llSureView = null;
  }
}
