/*
 * Finds the six views of one daily-task row by id inside the inflated item and stores them in the
 * DailytaskAdapter.ViewHolder fields. unbind detaches the holder and nulls the same six fields.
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

public class DailytaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DailytaskAdapter.ViewHolder target;

  @UiThread
  public DailytaskAdapter$ViewHolder_ViewBinding(DailytaskAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from adapter_newtask or the view
    // has another class. The row layout must therefore provide an ImageView, four TextViews and
    // one LinearLayout under these ids.
    target.ivTask = Utils.findRequiredViewAsType(source, R.id.iv_task, "field 'ivTask'", ImageView.class);
    target.tvPerfect = Utils.findRequiredViewAsType(source, R.id.tv_perfect, "field 'tvPerfect'", TextView.class);
    target.yueNumber = Utils.findRequiredViewAsType(source, R.id.yue_number, "field 'yueNumber'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvOver = Utils.findRequiredViewAsType(source, R.id.tv_over, "field 'tvOver'", TextView.class);
    target.llOver = Utils.findRequiredViewAsType(source, R.id.ll_over, "field 'llOver'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailytaskAdapter.ViewHolder target = this.target;
    // Throws on a second call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTask = null;
    target.tvPerfect = null;
    target.yueNumber = null;
    target.tvIntroduce = null;
    target.tvOver = null;
    target.llOver = null;
  }
}
