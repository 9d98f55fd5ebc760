/*
 * Wires an OtherDatAdapter.ViewHolder to its row by finding the tv_neirong text view and storing
 * it in the holder. unbind nulls that field. The lookup fails with an exception naming the field
 * if the view is missing or is not a TextView, and a second unbind throws.
 */
package com.project.yueyueproject.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class OtherDatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OtherDatAdapter.ViewHolder target;

  @UiThread
  public OtherDatAdapter$ViewHolder_ViewBinding(OtherDatAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvNeirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherDatAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any repeated unbind into an IllegalStateException at the check
    // above.
    this.target = null;

    target.tvNeirong = null;
  }
}
