/*
 * Connects CertificationDialog's two LinearLayout fields to views in the given source view, and
 * sends clicks on them to onViewClicked through debouncing listeners. unbind undoes this in
 * reverse: it clears the target, the fields and the listeners.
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

public class CertificationDialog_ViewBinding implements Unbinder {
  private CertificationDialog target;

  private View llCloseView;

  private View llSureView;

  @UiThread
  public CertificationDialog_ViewBinding(CertificationDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the source view, so the layout must contain both
    // ids.
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onViewClicked'");
    target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    // The raw view is kept so unbind can remove its listener after the target's field has been
    // nulled.
    llCloseView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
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
    CertificationDialog target = this.target;
    // A second unbind call throws, because the target was cleared on the first call.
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
