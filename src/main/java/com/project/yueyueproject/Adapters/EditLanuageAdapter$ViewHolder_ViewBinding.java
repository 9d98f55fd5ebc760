/*
 * Connects an EditLanuageAdapter.ViewHolder to the views of one inflated row. The constructor
 * fills its two view fields from that row, and unbind empties them again.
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

public class EditLanuageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditLanuageAdapter.ViewHolder target;

  @UiThread
  public EditLanuageAdapter$ViewHolder_ViewBinding(EditLanuageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at once if the row has no view with this id or the view is of another
    // type.
    target.tvNeirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", TextView.class);
    target.llGround = Utils.findRequiredViewAsType(source, R.id.ll_ground, "field 'llGround'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditLanuageAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNeirong = null;
    target.llGround = null;
  }
}
