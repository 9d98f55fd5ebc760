/*
 * Gives one list row's holder its text view and takes it back: the constructor finds the required
 * tv_neirong view in the row and stores it in the holder. unbind then clears the stored holder and
 * that field.
 */
package com.project.yueyueproject.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class OtherLanuageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OtherLanuageAdapter.ViewHolder target;

  @UiThread
  public OtherLanuageAdapter$ViewHolder_ViewBinding(OtherLanuageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvNeirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherLanuageAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNeirong = null;
  }
}
