/*
 * Binds the six view fields of a withdrawal-row holder to views found by id in the row, and clears
 * them again. The constructor fills every field before the holder is used; unbind nulls the same
 * fields and works only once per binding.
 */
package com.project.yueyueproject.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class WithdrawalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithdrawalAdapter.ViewHolder target;

  @UiThread
  public WithdrawalAdapter$ViewHolder_ViewBinding(WithdrawalAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or its view is not the
    // requested class, and names the field in the message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tyZhuantai = Utils.findRequiredViewAsType(source, R.id.ty_zhuantai, "field 'tyZhuantai'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvYuecoin = Utils.findRequiredViewAsType(source, R.id.tv_yuecoin, "field 'tvYuecoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalAdapter.ViewHolder target = this.target;
    // target is set to null on the first unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvType = null;
    target.tvTime = null;
    target.tyZhuantai = null;
    target.tvYue = null;
    target.tvYuecoin = null;
  }
}
