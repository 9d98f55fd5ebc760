/*
 * Connects SetupActiivty to its layout: the constructor looks up each view by id, stores it in the
 * activity's bound fields and, for the seven clickable rows, installs a listener that forwards the
 * tap to onViewClicked. The views that carry listeners are also kept in this object so that unbind
 * can detach them. unbind reverses all of it exactly once, nulling every field in the activity and
 * every stored view; a second call throws.
 */
package com.project.yueyueproject.My.activity;

import android.view.View;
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

public class SetupActiivty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how unbind detects a repeated call.
   */
  private SetupActiivty target;

  /**
   * Kept only so unbind can remove the click listener from each of these views.
   */
  private View rlBackView;
  private View rlSecurityView;
  private View rlBlacklistView;
  private View rlNoticeView;
  private View rlOpinionView;
  private View rlAboutView;
  private View rlExitView;

  @UiThread
  public SetupActiivty_ViewBinding(SetupActiivty actiivty) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(actiivty, actiivty.getWindow().getDecorView());
  }

  @UiThread
  public SetupActiivty_ViewBinding(final SetupActiivty target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another type, and the quoted
    // text names the field in that exception's message.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    View view;
    // Clickable views are found untyped first and then cast, because the same view object is also
    // stored in rlBackView as the listener holder.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The anonymous listener captures target, which is why unbind must remove it from the view.
    // Its debouncing base drops further clicks until the main thread has finished with the first
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_tilte, "field 'tvTilte'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_security, "field 'rlSecurity' and method 'onViewClicked'");
    target.rlSecurity = Utils.castView(view, R.id.rl_security, "field 'rlSecurity'", RelativeLayout.class);
    rlSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notice, "field 'rlNotice' and method 'onViewClicked'");
    target.rlNotice = Utils.castView(view, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    rlNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_blacklist, "field 'rlBlacklist' and method 'onViewClicked'");
    target.rlBlacklist = Utils.castView(view, R.id.rl_blacklist, "field 'rlBlacklist'", RelativeLayout.class);
    rlBlacklistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_opinion, "field 'rlOpinion' and method 'onViewClicked'");
    target.rlOpinion = Utils.castView(view, R.id.rl_opinion, "field 'rlOpinion'", RelativeLayout.class);
    rlOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_cache and rl_customer are bound without a listener, matching their absence from the
    // activity's click list.
    target.rlCache = Utils.findRequiredViewAsType(source, R.id.rl_cache, "field 'rlCache'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onViewClicked'");
    target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCustomer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_exit, "field 'rlExit' and method 'onViewClicked'");
    target.rlExit = Utils.castView(view, R.id.rl_exit, "field 'rlExit'", RelativeLayout.class);
    rlExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Callers must stop using the activity's bound fields after this returns, since each one is set
   * to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetupActiivty target = this.target;
    // Guards against a double unbind: target is read and nulled before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlBack = null;
    target.tvTilte = null;
    target.ivRight = null;
    target.rlRight = null;
    target.rlTitle = null;
    target.titleBar = null;
    target.rlSecurity = null;
    target.rlNotice = null;
    target.rlBlacklist = null;
    target.rlOpinion = null;
    target.rlCache = null;
    target.rlAbout = null;
    target.rlCustomer = null;
    target.rlExit = null;

    // Removing the listeners drops each view's reference to the captured activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlSecurityView.setOnClickListener(null);
    rlSecurityView = null;
    rlNoticeView.setOnClickListener(null);
    rlNoticeView = null;
    rlBlacklistView.setOnClickListener(null);
    rlBlacklistView = null;
    rlOpinionView.setOnClickListener(null);
    rlOpinionView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    rlExitView.setOnClickListener(null);
    rlExitView = null;
  }
}
