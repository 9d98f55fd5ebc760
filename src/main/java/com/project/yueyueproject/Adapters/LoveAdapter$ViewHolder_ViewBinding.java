/*
 * Fills and clears the single text view of a LoveAdapter.ViewHolder. The constructor finds it by
 * id in source, and unbind nulls it and the stored target.
 */
package com.project.yueyueproject.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class LoveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoveAdapter.ViewHolder target;

  @UiThread
  public LoveAdapter$ViewHolder_ViewBinding(LoveAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvNeirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoveAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNeirong = null;
  }
}
