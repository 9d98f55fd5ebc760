/*
 * Binds a LookmeActivity to its layout by filling its tabLayout field and sending taps on rl_back
 * to target.onViewClicked. Only the rl_back view is kept here, so that unbind can remove its
 * listener before the target is dropped.
 */
package com.project.yueyueproject.My.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.project.yueyueproject.R;

public class LookmeActivity_ViewBinding implements Unbinder {
  private LookmeActivity target;

  private View rlBackView;

  @UiThread
  public LookmeActivity_ViewBinding(LookmeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookmeActivity_ViewBinding(final LookmeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tab_layout is missing or is not a TabLayout, so a layout mismatch shows up as soon
    // as binding runs.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The listener holds the activity through target until unbind removes it.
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
    LookmeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.tabLayout = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
