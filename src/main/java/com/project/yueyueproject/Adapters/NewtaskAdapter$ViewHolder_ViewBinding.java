/*
 * Wires a NewtaskAdapter.ViewHolder to its row by finding six views and storing them in the
 * holder: the task icon, the task-name text, the coin text, the description text, the
 * action-button label and its container. unbind nulls the same six fields. Each lookup must find a
 * view of the declared type, or construction fails naming the field. A repeated unbind throws
 * because target is cleared on the first call.
 */
package com.project.yueyueproject.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class NewtaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewtaskAdapter.ViewHolder target;

  @UiThread
  public NewtaskAdapter$ViewHolder_ViewBinding(NewtaskAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivTask = Utils.findRequiredViewAsType(source, R.id.iv_task, "field 'ivTask'", ImageView.class);
    target.tvPerfect = Utils.findRequiredViewAsType(source, R.id.tv_perfect, "field 'tvPerfect'", TextView.class);
    target.yueNumber = Utils.findRequiredViewAsType(source, R.id.yue_number, "field 'yueNumber'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvOver = Utils.findRequiredViewAsType(source, R.id.tv_over, "field 'tvOver'", TextView.class);
    // llOver is the button container whose background and click listener NewtaskAdapter sets for
    // each row.
    target.llOver = Utils.findRequiredViewAsType(source, R.id.ll_over, "field 'llOver'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewtaskAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line target is null, so any further unbind throws at the check above.
    this.target = null;

    target.ivTask = null;
    target.tvPerfect = null;
    target.yueNumber = null;
    target.tvIntroduce = null;
    target.tvOver = null;
    target.llOver = null;
  }
}
