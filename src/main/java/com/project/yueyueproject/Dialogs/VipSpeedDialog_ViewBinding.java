/*
 * Binds VipSpeedDialog's views from a root view into the dialog's fields and sends taps on four
 * layouts to its single onViewClicked handler. The constructor does all lookups at once, so the
 * layout must contain every id it asks for. unbind reverses this: it clears the fields and
 * detaches the listeners, and it may run only once per binding.
 */
package com.project.yueyueproject.Dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class VipSpeedDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null there marks the binding as cleared, which is why a
   * second unbind throws.
   */
  private VipSpeedDialog target;

  /**
   * The clickable views are also kept here, so unbind can still remove their listeners after the
   * dialog's own fields have been nulled.
   */
  private View llBannerView;

  private View llYueView;

  private View llJiView;

  private View llNianView;

  @UiThread
  public VipSpeedDialog_ViewBinding(VipSpeedDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this description if ll_banner is missing
    // from source, so every id below must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.ll_banner, "field 'llBanner' and method 'onViewClicked'");
    target.llBanner = Utils.castView(view, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    llBannerView = view;
    // The debouncing listener ignores a second tap that comes before the first has finished being
    // handled. All four layouts call the same onViewClicked, which must tell them apart by the id
    // of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yue, "field 'llYue' and method 'onViewClicked'");
    target.llYue = Utils.castView(view, R.id.ll_yue, "field 'llYue'", LinearLayout.class);
    llYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ji, "field 'llJi' and method 'onViewClicked'");
    target.llJi = Utils.castView(view, R.id.ll_ji, "field 'llJi'", LinearLayout.class);
    llJiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nian, "field 'llNian' and method 'onViewClicked'");
    target.llNian = Utils.castView(view, R.id.ll_nian, "field 'llNian'", LinearLayout.class);
    llNianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views only get field assignments and no listener, so unbind only has to null them.
    target.llTjiao = Utils.findRequiredViewAsType(source, R.id.ll_tjiao, "field 'llTjiao'", LinearLayout.class);
    target.tvMonthlycard = Utils.findRequiredViewAsType(source, R.id.tv_monthlycard, "field 'tvMonthlycard'", TextView.class);
    target.tvMonthlyprice = Utils.findRequiredViewAsType(source, R.id.tv_monthlyprice, "field 'tvMonthlyprice'", TextView.class);
    target.tvMonthlydiscount = Utils.findRequiredViewAsType(source, R.id.tv_monthlydiscount, "field 'tvMonthlydiscount'", TextView.class);
    target.tvMonthlyunitprice = Utils.findRequiredViewAsType(source, R.id.tv_monthlyunitprice, "field 'tvMonthlyunitprice'", TextView.class);
    target.tvSeasoncard = Utils.findRequiredViewAsType(source, R.id.tv_seasoncard, "field 'tvSeasoncard'", TextView.class);
    target.tvSeasoncardprice = Utils.findRequiredViewAsType(source, R.id.tv_seasoncardprice, "field 'tvSeasoncardprice'", TextView.class);
    target.tvSeasoncarddiscount = Utils.findRequiredViewAsType(source, R.id.tv_seasoncarddiscount, "field 'tvSeasoncarddiscount'", TextView.class);
    target.tvSeasoncardunitprice = Utils.findRequiredViewAsType(source, R.id.tv_seasoncardunitprice, "field 'tvSeasoncardunitprice'", TextView.class);
    target.tvYearcard = Utils.findRequiredViewAsType(source, R.id.tv_yearcard, "field 'tvYearcard'", TextView.class);
    target.tvYearprice = Utils.findRequiredViewAsType(source, R.id.tv_yearprice, "field 'tvYearprice'", TextView.class);
    target.tvYeardiscount = Utils.findRequiredViewAsType(source, R.id.tv_yeardiscount, "field 'tvYeardiscount'", TextView.class);
    target.tvYearunitprice = Utils.findRequiredViewAsType(source, R.id.tv_yearunitprice, "field 'tvYearunitprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling this.target before any cleanup makes a repeated call fail
    // fast instead of clearing fields twice.
    VipSpeedDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBanner = null;
    target.llYue = null;
    target.llJi = null;
    target.llNian = null;
    target.llTjiao = null;
    target.tvMonthlycard = null;
    target.tvMonthlyprice = null;
    target.tvMonthlydiscount = null;
    target.tvMonthlyunitprice = null;
    target.tvSeasoncard = null;
    target.tvSeasoncardprice = null;
    target.tvSeasoncarddiscount = null;
    target.tvSeasoncardunitprice = null;
    target.tvYearcard = null;
    target.tvYearprice = null;
    target.tvYeardiscount = null;
    target.tvYearunitprice = null;

    // Removing the listeners drops the anonymous listeners' references to the dialog, so the views
    // no longer keep it alive.
    llBannerView.setOnClickListener(null);
    llBannerView = null;
    llYueView.setOnClickListener(null);
    llYueView = null;
    llJiView.setOnClickListener(null);
    llJiView = null;
    llNianView.setOnClickListener(null);
    llNianView = null;
  }
}
