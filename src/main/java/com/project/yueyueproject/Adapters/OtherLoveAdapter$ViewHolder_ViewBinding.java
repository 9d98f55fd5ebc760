/*
 * Links a row's holder to its single text view: the constructor looks up tv_neirong in the row and
 * assigns it. unbind drops both the holder reference and that field.
 */
package com.project.yueyueproject.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class OtherLoveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OtherLoveAdapter.ViewHolder target;

  @UiThread
  public OtherLoveAdapter$ViewHolder_ViewBinding(OtherLoveAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no tv_neirong or if that view is not a TextView.
    target.tvNeirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherLoveAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNeirong = null;
  }
}
