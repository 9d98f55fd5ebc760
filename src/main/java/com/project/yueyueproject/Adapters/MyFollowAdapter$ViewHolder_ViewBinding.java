/*
 * Connects a MyFollowAdapter.ViewHolder to its row's views. The constructor finds six children of
 * source by id and assigns them to the holder, and unbind clears the stored target and each of
 * those fields. The same binding cannot be unbound twice.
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

public class MyFollowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyFollowAdapter.ViewHolder target;

  @UiThread
  public MyFollowAdapter$ViewHolder_ViewBinding(MyFollowAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in the error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircularImageView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llTa = Utils.findRequiredViewAsType(source, R.id.ll_ta, "field 'llTa'", LinearLayout.class);
    target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    target.llNotta = Utils.findRequiredViewAsType(source, R.id.ll_notta, "field 'llNotta'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets a second call see null and throw.
    this.target = null;

    target.ivHead = null;
    target.tvContext = null;
    target.tvTime = null;
    target.llTa = null;
    target.tvGuanzhu = null;
    target.llNotta = null;
  }
}
