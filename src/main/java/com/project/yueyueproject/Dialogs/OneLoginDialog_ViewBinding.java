/*
 * Connects OneLoginDialog's exit and confirm LinearLayouts to views in the source view, and sends
 * clicks on both to onViewClicked. unbind reverses every step and refuses to run twice.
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

public class OneLoginDialog_ViewBinding implements Unbinder {
  private OneLoginDialog target;

  private View llExitView;

  private View llSureView;

  @UiThread
  public OneLoginDialog_ViewBinding(OneLoginDialog target, View source) {
    this.target = target;

    View view;
    // The lookup fails if ll_exit is missing from the dialog's layout.
    view = Utils.findRequiredView(source, R.id.ll_exit, "field 'llExit' and method 'onViewClicked'");
    target.llExit = Utils.castView(view, R.id.ll_exit, "field 'llExit'", LinearLayout.class);
    // The view is stored so unbind can remove its listener later.
    llExitView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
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
    OneLoginDialog target = this.target;
    // A cleared target means unbind already ran, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llExit = null;
    target.llSure = null;

    // The listeners are removed after the fields are nulled, using the views stored in the
    // constructor.
    llExitView.setOnClickListener(null);
    llExitView = null;
    llSureView.setOnClickListener(null);
    llSureView = null;
  }
}
