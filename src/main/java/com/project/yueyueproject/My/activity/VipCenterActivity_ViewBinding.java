/*
 * Wires a VipCenterActivity to its views. The constructor fills the activity's title-bar, profile
 * and card-option fields from the given root, and sends taps on five views (rl_back, ll_yue,
 * ll_ji, ll_nian and vipcenter_root) to target.onViewClicked, which gets the tapped view. Four of
 * those click views are also activity fields, while vipcenter_root is only listened to. unbind
 * clears each field and removes each listener, and it may run only once.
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

import com.mikhaellopez.circularimageview.CircularImageView;
import com.project.yueyueproject.R;

public class VipCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as a sign that it already ran.
   */
  private VipCenterActivity target;

  /**
   * These five views are kept only so unbind can detach their listeners.
   */
  private View rlBackView;

  private View llYueView;

  private View llJiView;

  private View llNianView;

  private View vipcenterRootView;

  @UiThread
  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCenterActivity_ViewBinding(final VipCenterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has another type, so binding fails
    // before the activity uses a bad field.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Found once and used for both the rlBack field and the click handler; the other title-bar
    // views have fields only.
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
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.llIdentity = Utils.findRequiredViewAsType(source, R.id.ll_identity, "field 'llIdentity'", LinearLayout.class);
    // Bound as a field only; this view gets no click handler here.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircularImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    target.llVisitors = Utils.findRequiredViewAsType(source, R.id.ll_visitors, "field 'llVisitors'", LinearLayout.class);
    target.llTranslation = Utils.findRequiredViewAsType(source, R.id.ll_translation, "field 'llTranslation'", LinearLayout.class);
    target.llMatch = Utils.findRequiredViewAsType(source, R.id.ll_match, "field 'llMatch'", LinearLayout.class);
    // ll_yue is both a field and a tap target, so its one lookup names both members in the error
    // text.
    view = Utils.findRequiredView(source, R.id.ll_yue, "field 'llYue' and method 'onViewClicked'");
    target.llYue = Utils.castView(view, R.id.ll_yue, "field 'llYue'", LinearLayout.class);
    llYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four tvMonthly* views are plain fields; taps in this group are handled through llYue
    // alone.
    target.tvMonthlycard = Utils.findRequiredViewAsType(source, R.id.tv_monthlycard, "field 'tvMonthlycard'", TextView.class);
    target.tvMonthlyprice = Utils.findRequiredViewAsType(source, R.id.tv_monthlyprice, "field 'tvMonthlyprice'", TextView.class);
    target.tvMonthlydiscount = Utils.findRequiredViewAsType(source, R.id.tv_monthlydiscount, "field 'tvMonthlydiscount'", TextView.class);
    target.tvMonthlyunitprice = Utils.findRequiredViewAsType(source, R.id.tv_monthlyunitprice, "field 'tvMonthlyunitprice'", TextView.class);
    // Same pattern as llYue: one lookup, a cast to LinearLayout, and a listener that forwards to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_ji, "field 'llJi' and method 'onViewClicked'");
    target.llJi = Utils.castView(view, R.id.ll_ji, "field 'llJi'", LinearLayout.class);
    llJiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four tvSeasoncard* views are plain fields with no click handler.
    target.tvSeasoncard = Utils.findRequiredViewAsType(source, R.id.tv_seasoncard, "field 'tvSeasoncard'", TextView.class);
    target.tvSeasoncardprice = Utils.findRequiredViewAsType(source, R.id.tv_seasoncardprice, "field 'tvSeasoncardprice'", TextView.class);
    target.tvSeasoncarddiscount = Utils.findRequiredViewAsType(source, R.id.tv_seasoncarddiscount, "field 'tvSeasoncarddiscount'", TextView.class);
    target.tvSeasoncardunitprice = Utils.findRequiredViewAsType(source, R.id.tv_seasoncardunitprice, "field 'tvSeasoncardunitprice'", TextView.class);
    // The third option view follows the same pattern and ends in the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_nian, "field 'llNian' and method 'onViewClicked'");
    target.llNian = Utils.castView(view, R.id.ll_nian, "field 'llNian'", LinearLayout.class);
    llNianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four tvYear* views plus llTjiao and llLiao are plain fields.
    target.tvYearcard = Utils.findRequiredViewAsType(source, R.id.tv_yearcard, "field 'tvYearcard'", TextView.class);
    target.tvYearprice = Utils.findRequiredViewAsType(source, R.id.tv_yearprice, "field 'tvYearprice'", TextView.class);
    target.tvYeardiscount = Utils.findRequiredViewAsType(source, R.id.tv_yeardiscount, "field 'tvYeardiscount'", TextView.class);
    target.tvYearunitprice = Utils.findRequiredViewAsType(source, R.id.tv_yearunitprice, "field 'tvYearunitprice'", TextView.class);
    target.llTjiao = Utils.findRequiredViewAsType(source, R.id.ll_tjiao, "field 'llTjiao'", LinearLayout.class);
    target.llLiao = Utils.findRequiredViewAsType(source, R.id.ll_liao, "field 'llLiao'", LinearLayout.class);
    // The root is bound only for its click and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.vipcenter_root, "method 'onViewClicked'");
    vipcenterRootView = view;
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
    VipCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call fails at the check above even if a later step throws.
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer holds these views after
    // unbind.
    target.ivLeft = null;
    target.rlBack = null;
    target.tvTilte = null;
    target.ivRight = null;
    target.rlRight = null;
    target.rlTitle = null;
    target.titleBar = null;
    target.llIdentity = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvVip = null;
    target.llPosition = null;
    target.llVisitors = null;
    target.llTranslation = null;
    target.llMatch = null;
    target.llYue = null;
    target.tvMonthlycard = null;
    target.tvMonthlyprice = null;
    target.tvMonthlydiscount = null;
    target.tvMonthlyunitprice = null;
    target.llJi = null;
    target.tvSeasoncard = null;
    target.tvSeasoncardprice = null;
    target.tvSeasoncarddiscount = null;
    target.tvSeasoncardunitprice = null;
    target.llNian = null;
    target.tvYearcard = null;
    target.tvYearprice = null;
    target.tvYeardiscount = null;
    target.tvYearunitprice = null;
    target.llTjiao = null;
    target.llLiao = null;

    // The listeners reach the activity through target, so each one is removed before its view
    // reference is dropped.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llYueView.setOnClickListener(null);
    llYueView = null;
    llJiView.setOnClickListener(null);
    llJiView = null;
    llNianView.setOnClickListener(null);
    llNianView = null;
    vipcenterRootView.setOnClickListener(null);
    vipcenterRootView = null;
  }
}

