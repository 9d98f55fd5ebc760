/*
 * Connects VideoDialog's fields to the views in its layout, routes clicks on the tv_yue, tv_num
 * and rl_layout views to the dialog's onViewClicked, and undoes all of this in unbind. The
 * constructor looks up each required view in source and casts it. It fails with an error naming
 * the field if a view is missing or has the wrong type. unbind may be called only once.
 */
package com.project.yueyueproject.Dialogs;

import android.view.View;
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

public class VideoDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private VideoDialog target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners after the target's
   * fields have been nulled.
   */
  private View tvYueView;
  private View tvNumView;
  private View rlLayoutView;

  @UiThread
  public VideoDialog_ViewBinding(VideoDialog target, View source) {
    this.target = target;

    target.videodialogRecycle = Utils.findRequiredViewAsType(source, R.id.videodialog_recycle, "field 'videodialogRecycle'", RecyclerView.class);
    target.llRecycle = Utils.findRequiredViewAsType(source, R.id.ll_recycle, "field 'llRecycle'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_yue, "field 'tvYue' and method 'onViewClicked'");
    target.tvYue = Utils.castView(view, R.id.tv_yue, "field 'tvYue'", TextView.class);
    tvYueView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the clicked view to
    // the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    tvNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_layout, "field 'rlLayout' and method 'onViewClicked'");
    target.rlLayout = Utils.castView(view, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    rlLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Subclasses that override this must call super, as the CallSuper annotation requires, so the
   * dialog's fields and listeners are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoDialog target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videodialogRecycle = null;
    target.llRecycle = null;
    target.tvYue = null;
    target.tvNum = null;
    target.rlLayout = null;

    // Removing the listeners drops the views' references to the dialog through the anonymous click
    // handlers.
    tvYueView.setOnClickListener(null);
    tvYueView = null;
    tvNumView.setOnClickListener(null);
    tvNumView = null;
    rlLayoutView.setOnClickListener(null);
    rlLayoutView = null;
  }
}
