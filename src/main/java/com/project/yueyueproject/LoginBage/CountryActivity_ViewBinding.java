/*
 * Binds a CountryActivity's title-bar views and country RecyclerView to its fields, and sends
 * clicks on the back and right containers to its onViewClicked method. The two-argument
 * constructor does every lookup against a given source view. The one-argument constructor uses the
 * activity's window decor view as that source. unbind nulls the bound fields, then removes the
 * listeners from the two stored click views, and can succeed only once.
 */
package com.project.yueyueproject.LoginBage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class CountryActivity_ViewBinding implements Unbinder {
  private CountryActivity target;

  /**
   * Kept apart from the target's fields because unbind nulls those first and still needs this
   * reference to remove the click listener.
   */
  private View rlBackView;

  private View rlRightView;

  @UiThread
  public CountryActivity_ViewBinding(CountryActivity target) {
    // The decor view is the search root, so every bound id must exist somewhere in the activity's
    // inflated hierarchy before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountryActivity_ViewBinding(final CountryActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException when the id is missing or the view has
    // another type; the quoted string names the field in that message.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // ButterKnife's debouncing listener ignores repeat taps until its posted re-enable runs on the
    // main thread, so quick double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_tilte, "field 'tvTilte'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onViewClicked'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.recycleCountry = Utils.findRequiredViewAsType(source, R.id.recycle_country, "field 'recycleCountry'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryActivity target = this.target;
    // Nulling target here makes a second call hit this check and throw, so the bindings can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlBack = null;
    target.tvTilte = null;
    target.ivRight = null;
    target.rlRight = null;
    target.rlTitle = null;
    target.titleBar = null;
    target.recycleCountry = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
  }
}
