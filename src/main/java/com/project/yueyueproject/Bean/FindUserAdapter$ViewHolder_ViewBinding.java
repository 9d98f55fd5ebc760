/*
 * Binds the six view fields of a followed-user row holder, including two LinearLayout containers,
 * to views found by id. The constructor fills them, and unbind nulls them once, so the holder
 * cannot use stale views after unbinding.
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

public class FindUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FindUserAdapter.ViewHolder target;

  @UiThread
  public FindUserAdapter$ViewHolder_ViewBinding(FindUserAdapter.ViewHolder target, View source) {
    this.target = target;

    // The row's iv_head must be a CircularImageView, or the lookup throws with the field name in
    // its message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircularImageView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llTa = Utils.findRequiredViewAsType(source, R.id.ll_ta, "field 'llTa'", LinearLayout.class);
    target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    target.llNotta = Utils.findRequiredViewAsType(source, R.id.ll_notta, "field 'llNotta'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindUserAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvContext = null;
    target.tvTime = null;
    target.llTa = null;
    target.tvGuanzhu = null;
    target.llNotta = null;
  }
}
