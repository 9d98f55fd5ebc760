/*
 * Binds MatchActivity's layout views to its fields with ButterKnife and sends clicks on seven of
 * them to the activity's single onViewClicked handler. The constructor looks up each id under the
 * given root view and throws at once if a required view is missing or has the wrong type. It also
 * keeps every clickable view in a field of its own, so unbind can detach those listeners later.
 * unbind may run only once: it nulls every bound field on the activity, removes the listeners and
 * clears the stored target.
 */
package com.project.yueyueproject.Moreabout;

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
import com.project.yueyueproject.Utils.WheelUtils.WheelView;

public class MatchActivity_ViewBinding implements Unbinder {
  private MatchActivity target;

  /**
   * Keeps every view that was given a click listener, because unbind nulls the activity's fields
   * first and still needs these references to remove the listeners.
   */
  private View llMatchClickView, ivHeadClickView, llGuanbiClickView, llInfiniteClickView, llChongzhiClickView, llChongzhi1ClickView, llPipeiClickView;

  @UiThread
  public MatchActivity_ViewBinding(MatchActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity
    // window. The layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchActivity_ViewBinding(final MatchActivity target, View source) {
    this.target = target;

    View view;
    target.ivGuanbi = Utils.findRequiredViewAsType(source, R.id.iv_guanbi, "field 'ivGuanbi'", ImageView.class);
    // Lookup and cast are separate steps here because the untyped View is also needed to attach
    // the listener. The description string goes into the exception message if the id is absent or
    // the cast fails.
    view = Utils.findRequiredView(source, R.id.ll_match, "field 'llMatch' and method 'onViewClicked'");
    target.llMatch = Utils.castView(view, R.id.ll_match, "field 'llMatch'", LinearLayout.class);
    llMatchClickView = view;
    // The debouncing listener ignores further taps until the current click has been handled, so a
    // fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method, so the activity must tell the sources apart by
        // the view passed in, in practice by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircularImageView.class);
    ivHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast is checked against WheelView here, so a layout that declares iv_head1 as another
    // view type fails when binding rather than on first use.
    target.ivHead1 = Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'ivHead1'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.ll_guanbi, "field 'llGuanbi' and method 'onViewClicked'");
    target.llGuanbi = Utils.castView(view, R.id.ll_guanbi, "field 'llGuanbi'", LinearLayout.class);
    llGuanbiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llZengsong = Utils.findRequiredViewAsType(source, R.id.ll_zengsong, "field 'llZengsong'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_infinite, "field 'llInfinite' and method 'onViewClicked'");
    target.llInfinite = Utils.castView(view, R.id.ll_infinite, "field 'llInfinite'", LinearLayout.class);
    llInfiniteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPipei = Utils.findRequiredViewAsType(source, R.id.tv_pipei, "field 'tvPipei'", TextView.class);
    target.rlSpeed = Utils.findRequiredViewAsType(source, R.id.rl_speed, "field 'rlSpeed'", RelativeLayout.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvGeshu = Utils.findRequiredViewAsType(source, R.id.tv_geshu, "field 'tvGeshu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chongzhi, "field 'llChongzhi' and method 'onViewClicked'");
    target.llChongzhi = Utils.castView(view, R.id.ll_chongzhi, "field 'llChongzhi'", LinearLayout.class);
    llChongzhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSpeed1 = Utils.findRequiredViewAsType(source, R.id.rl_speed1, "field 'rlSpeed1'", RelativeLayout.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.llZengsong1 = Utils.findRequiredViewAsType(source, R.id.ll_zengsong1, "field 'llZengsong1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_chongzhi1, "field 'llChongzhi1' and method 'onViewClicked'");
    target.llChongzhi1 = Utils.castView(view, R.id.ll_chongzhi1, "field 'llChongzhi1'", LinearLayout.class);
    llChongzhi1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSpeed2 = Utils.findRequiredViewAsType(source, R.id.rl_speed2, "field 'rlSpeed2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_pipei, "field 'llPipei' and method 'onViewClicked'");
    target.llPipei = Utils.castView(view, R.id.ll_pipei, "field 'llPipei'", LinearLayout.class);
    llPipeiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShipin = Utils.findRequiredViewAsType(source, R.id.tv_shipin, "field 'tvShipin'", TextView.class);
    target.llYuyin = Utils.findRequiredViewAsType(source, R.id.ll_yuyin, "field 'llYuyin'", LinearLayout.class);
    target.tvYuyinnum = Utils.findRequiredViewAsType(source, R.id.tv_yuyinnum, "field 'tvYuyinnum'", TextView.class);
    target.llCoinnum = Utils.findRequiredViewAsType(source, R.id.ll_coinnum, "field 'llCoinnum'", LinearLayout.class);
  }

  /**
   * Any subclass that overrides unbind must call this version, or the fields and listeners stay
   * attached.
   */
  @CallSuper
  @Override
  public void unbind() {
    MatchActivity target = this.target;
    // A second call throws instead of doing nothing, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGuanbi = null;
    target.llMatch = null;
    target.ivHead = null;
    target.ivHead1 = null;
    target.llGuanbi = null;
    target.tvText = null;
    target.tvNum = null;
    target.llZengsong = null;
    target.llInfinite = null;
    target.tvPipei = null;
    target.rlSpeed = null;
    target.tvYue = null;
    target.tvGeshu = null;
    target.llChongzhi = null;
    target.rlSpeed1 = null;
    target.tvText1 = null;
    target.tvNum1 = null;
    target.llZengsong1 = null;
    target.llChongzhi1 = null;
    target.rlSpeed2 = null;
    target.llPipei = null;
    target.tvShipin = null;
    target.llYuyin = null;
    target.tvYuyinnum = null;
    target.llCoinnum = null;

    // The listeners are removed as well as the fields, because each anonymous listener holds the
    // activity. A view that outlived it would otherwise keep it alive.
    llMatchClickView.setOnClickListener(null);
    llMatchClickView = null;
    ivHeadClickView.setOnClickListener(null);
    ivHeadClickView = null;
    llGuanbiClickView.setOnClickListener(null);
    llGuanbiClickView = null;
    llInfiniteClickView.setOnClickListener(null);
    llInfiniteClickView = null;
    llChongzhiClickView.setOnClickListener(null);
    llChongzhiClickView = null;
    llChongzhi1ClickView.setOnClickListener(null);
    llChongzhi1ClickView = null;
    llPipeiClickView.setOnClickListener(null);
    llPipeiClickView = null;
  }
}
