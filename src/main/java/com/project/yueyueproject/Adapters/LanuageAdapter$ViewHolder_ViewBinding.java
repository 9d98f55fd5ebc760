/*
 * Connects a LanuageAdapter.ViewHolder to its single text view, filling it on construction and
 * clearing it in unbind.
 */
package com.project.yueyueproject.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class LanuageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LanuageAdapter.ViewHolder target;

  @UiThread
  public LanuageAdapter$ViewHolder_ViewBinding(LanuageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws right away if the row has no view with this id or it is not a TextView.
    target.tvNeirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanuageAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNeirong = null;
  }
}
