/*
 * Connects the one text view of a DatAdapter row holder to its layout id, and unbind clears it.
 * Unbind may run only once, since the saved target is then set to null and a second call throws.
 */
package com.project.yueyueproject.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class DatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DatAdapter.ViewHolder target;

  @UiThread
  public DatAdapter$ViewHolder_ViewBinding(DatAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvNeirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNeirong = null;
  }
}
