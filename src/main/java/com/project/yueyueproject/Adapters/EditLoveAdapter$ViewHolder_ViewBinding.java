/*
 * Connects an EditLoveAdapter.ViewHolder to the views of one inflated row: the constructor fills
 * its two view fields, and unbind sets them back to null.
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

public class EditLoveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditLoveAdapter.ViewHolder target;

  @UiThread
  public EditLoveAdapter$ViewHolder_ViewBinding(EditLoveAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws immediately when the row lacks a view with this id or the view has a different type.
    target.tvNeirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", TextView.class);
    target.llGround = Utils.findRequiredViewAsType(source, R.id.ll_ground, "field 'llGround'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditLoveAdapter.ViewHolder target = this.target;
    // Calling unbind twice fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNeirong = null;
    target.llGround = null;
  }
}
