/*
 * Fills LabelActivity's view fields with views found by id and routes four clickable views to one
 * handler. The constructor looks up each id in the source view (by default the window's decor
 * view) and fails at once if a required view is missing or has the wrong type. It keeps the
 * clickable views in fields of its own so their listeners can still be removed after the
 * activity's fields are cleared. unbind reverses the work: it clears the target, then the fields,
 * then the listeners.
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

/**
 * Binds LabelActivity's views by id. Clicks on tv_jump, tv_love, rl_back and ll_sure reach
 * onViewClicked. unbind() may run only once.
 */
public class LabelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind throw.
   */
  private LabelActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those first but still needs these
   * views to remove their listeners.
   */
  private View rlBackView;
  private View tvJumpView;
  private View tvLoveView;
  private View llSureView;

  @UiThread
  public LabelActivity_ViewBinding(LabelActivity target) {
    // The decor view is used as the source so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabelActivity_ViewBinding(final LabelActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field if iv_left is absent or is not an ImageView, so the
    // layout and the field types must agree.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // The plain lookup comes before the cast because the same view is needed both as the rlBack
    // field and as a click source.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores a second click delivered before the main thread moves on, so
    // a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share onViewClicked, which must switch on p0's id to tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_tilte, "field 'tvTilte'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onViewClicked'");
    target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    tvJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_dat, tv_lanuge and the three RecyclerViews are bound as fields only and get no click
    // listener.
    target.tvDat = Utils.findRequiredViewAsType(source, R.id.tv_dat, "field 'tvDat'", TextView.class);
    target.tvLanuge = Utils.findRequiredViewAsType(source, R.id.tv_lanuge, "field 'tvLanuge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_love, "field 'tvLove' and method 'onViewClicked'");
    target.tvLove = Utils.castView(view, R.id.tv_love, "field 'tvLove'", TextView.class);
    tvLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleDat = Utils.findRequiredViewAsType(source, R.id.recycle_dat, "field 'recycleDat'", RecyclerView.class);
    target.recycleLanuge = Utils.findRequiredViewAsType(source, R.id.recycle_lanuge, "field 'recycleLanuge'", RecyclerView.class);
    target.recycleLove = Utils.findRequiredViewAsType(source, R.id.recycle_love, "field 'recycleLove'", RecyclerView.class);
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
    LabelActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a failure further down still leaves the binding marked as done.
    this.target = null;

    target.ivLeft = null;
    target.rlBack = null;
    target.tvTilte = null;
    target.ivRight = null;
    target.rlRight = null;
    target.rlTitle = null;
    target.titleBar = null;
    target.tvJump = null;
    target.tvDat = null;
    target.tvLanuge = null;
    target.tvLove = null;
    target.recycleDat = null;
    target.recycleLanuge = null;
    target.recycleLove = null;
    target.llSure = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold
    // target.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
    tvLoveView.setOnClickListener(null);
    tvLoveView = null;
    llSureView.setOnClickListener(null);
    llSureView = null;
  }
}
