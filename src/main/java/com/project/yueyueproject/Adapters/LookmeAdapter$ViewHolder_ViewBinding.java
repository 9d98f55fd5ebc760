/*
 * Connects a LookmeAdapter.ViewHolder to the views inside one row. The constructor looks up five
 * child views of source by id and stores each one in the holder. unbind later sets the stored
 * target and those holder fields to null, and it can run only once per binding.
 */
package com.project.yueyueproject.Adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.project.yueyueproject.R;

public class LookmeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LookmeAdapter.ViewHolder target;

  @UiThread
  public LookmeAdapter$ViewHolder_ViewBinding(LookmeAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists or it is of another class; the
    // quoted text names the field in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircularImageView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llTa = Utils.findRequiredViewAsType(source, R.id.ll_ta, "field 'llTa'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookmeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvContext = null;
    target.tvTime = null;
    target.tvNum = null;
    target.llTa = null;
  }
}
