/*
 * Connects a ForgetPassActivity's phone field, code and next rows, and title-bar views to its
 * fields. Clicks on the two next rows and the back container go to onViewClicked through
 * debouncing listeners. Every lookup runs in the two-argument constructor against a source view;
 * the one-argument form passes the window decor view. unbind nulls all eleven fields and detaches
 * the three listeners, and a second call throws.
 */
package com.project.yueyueproject.LoginBage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class ForgetPassActivity_ViewBinding implements Unbinder {
  private ForgetPassActivity target;

  /**
   * Each clickable view is stored here so unbind can still reach it after the matching activity
   * field has been set to null.
   */
  private View llNextblackView;

  private View llNextView;

  private View rlBackView;

  @UiThread
  public ForgetPassActivity_ViewBinding(ForgetPassActivity target) {
    // Looks up ids from the decor view down, so the activity's content must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassActivity_ViewBinding(final ForgetPassActivity target, View source) {
    this.target = target;

    View view;
    // Fails fast with IllegalStateException if the id is not found or is not an EditText, rather
    // than leaving the field null.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    // findRequiredView and castView run as two steps so the same view object can be cast into the
    // field and also get a click listener.
    view = Utils.findRequiredView(source, R.id.ll_nextblack, "field 'llNextblack' and method 'onViewClicked'");
    target.llNextblack = Utils.castView(view, R.id.ll_nextblack, "field 'llNextblack'", LinearLayout.class);
    llNextblackView = view;
    // Repeat taps are dropped until the listener's posted re-enable runs on the main thread, so
    // one tap opens ResetPassActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next, "field 'llNext' and method 'onViewClicked'");
    target.llNext = Utils.castView(view, R.id.ll_next, "field 'llNext'", LinearLayout.class);
    llNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_tilte, "field 'tvTilte'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // rl_right is only looked up, with no listener, because the activity's click annotation does
    // not include it.
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPassActivity target = this.target;
    // The check runs before anything is cleared, so a repeated unbind throws without touching the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.llCode = null;
    target.llNextblack = null;
    target.llNext = null;
    target.ivLeft = null;
    target.rlBack = null;
    target.tvTilte = null;
    target.ivRight = null;
    target.rlRight = null;
    target.rlTitle = null;
    target.titleBar = null;

    // Listeners go only after the fields are cleared; these three views are the ones that received
    // a listener in the constructor.
    llNextblackView.setOnClickListener(null);
    llNextblackView = null;
    llNextView.setOnClickListener(null);
    llNextView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
