/*
 * Wires a NearAdapter.ViewHolder to its row by finding four views: the circular avatar, the name
 * text, the distance text and the header container. It stores these in the holder, and unbind
 * nulls the same four fields. Every lookup must find a view of the declared type, or construction
 * fails with an exception naming the field. The holder field tvUsername is filled from the tv_name
 * id, so the id and field names differ.
 */
package com.project.yueyueproject.Adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.project.yueyueproject.R;

public class NearAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NearAdapter.ViewHolder target;

  @UiThread
  public NearAdapter$ViewHolder_ViewBinding(NearAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircularImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvUsername'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    // llHeader is the tap target that NearAdapter gives a click listener to open the user's space.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails at the null check instead of clearing the
    // fields twice.
    this.target = null;

    target.ivHead = null;
    target.tvUsername = null;
    target.tvJuli = null;
    target.llHeader = null;
  }
}
