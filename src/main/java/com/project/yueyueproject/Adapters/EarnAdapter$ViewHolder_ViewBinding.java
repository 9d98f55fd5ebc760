/*
 * Wires the four views of an EarnAdapter row holder, an image and three text views, to their
 * layout ids, and releases them in unbind. Binding and unbinding pair up one to one. Once unbind
 * has set the saved target to null, another call throws IllegalStateException.
 */
package com.project.yueyueproject.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class EarnAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EarnAdapter.ViewHolder target;

  @UiThread
  public EarnAdapter$ViewHolder_ViewBinding(EarnAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarnAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target before the holder's fields is what turns a repeat unbind into the
    // exception above.
    this.target = null;

    target.ivHead = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvYue = null;
  }
}
