/*
 * Connects the text view and the background layout of an EditDatAdapter row holder to their layout
 * ids, and releases both in unbind. The background field is bound as a RelativeLayout, so the view
 * with that id must be one. A second unbind throws, because the saved target is already null.
 */
package com.project.yueyueproject.Adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class EditDatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditDatAdapter.ViewHolder target;

  @UiThread
  public EditDatAdapter$ViewHolder_ViewBinding(EditDatAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvNeirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", TextView.class);
    target.llGround = Utils.findRequiredViewAsType(source, R.id.ll_ground, "field 'llGround'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDatAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNeirong = null;
    target.llGround = null;
  }
}
