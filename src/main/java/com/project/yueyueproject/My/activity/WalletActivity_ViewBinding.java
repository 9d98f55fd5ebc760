/*
 * Binds a WalletActivity to its layout. The constructor fills the title, balance, withdrawal and
 * tab fields, and sends taps on rl_back and ll_withdrawal to target.onViewClicked, which chooses
 * the action by view id. The two click views are kept here so unbind can remove their listeners.
 * unbind clears every field it set and throws if it is called a second time.
 */
package com.project.yueyueproject.My.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.project.yueyueproject.R;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind treats null as a sign that it has already run.
   */
  private WalletActivity target;

  private View rlBackView;

  private View llWithdrawalView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // rl_back is bound only for its click and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_tilte, "field 'tvTilte'", TextView.class);
    target.tvYuecoin = Utils.findRequiredViewAsType(source, R.id.tv_yuecoin, "field 'tvYuecoin'", TextView.class);
    // One lookup serves both the llWithdrawal field and its click handler; castView throws unless
    // the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_withdrawal, "field 'llWithdrawal' and method 'onViewClicked'");
    target.llWithdrawal = Utils.castView(view, R.id.ll_withdrawal, "field 'llWithdrawal'", LinearLayout.class);
    llWithdrawalView = view;
    // The debouncing listener filters rapid repeat taps, so one quick double tap does not start
    // two withdrawal screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.tvTilte = null;
    target.tvYuecoin = null;
    target.llWithdrawal = null;
    target.tabLayout = null;

    // Each listener reaches the activity through target, so both are removed before the view
    // references are dropped.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llWithdrawalView.setOnClickListener(null);
    llWithdrawalView = null;
  }
}
