/*
 * Binds the five view fields of a viewer-list row holder to views found by id and type. unbind
 * then nulls them and clears the target, so only one unbind per binding succeeds.
 */
package com.project.yueyueproject.Bean;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.project.yueyueproject.R;

public class ISeeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ISeeAdapter.ViewHolder target;

  @UiThread
  public ISeeAdapter$ViewHolder_ViewBinding(ISeeAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup requires a CircularImageView under iv_head, and throws otherwise.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircularImageView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llTa = Utils.findRequiredViewAsType(source, R.id.ll_ta, "field 'llTa'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ISeeAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvContext = null;
    target.tvTime = null;
    target.tvNum = null;
    target.llTa = null;
  }
}
