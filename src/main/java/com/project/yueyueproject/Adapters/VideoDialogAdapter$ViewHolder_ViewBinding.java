/*
 * Hands a coin-package row's four views to its holder. The constructor looks up the coin, bonus
 * and price texts and the tappable layout, and unbind clears the holder reference and each of
 * those fields.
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

public class VideoDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoDialogAdapter.ViewHolder target;

  @UiThread
  public VideoDialogAdapter$ViewHolder_ViewBinding(VideoDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming its field, if the row lacks that id or the view has another type.
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvZeng = Utils.findRequiredViewAsType(source, R.id.tv_zeng, "field 'tvZeng'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rlChongzhi = Utils.findRequiredViewAsType(source, R.id.rl_chongzhi, "field 'rlChongzhi'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDialogAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoin = null;
    target.tvZeng = null;
    target.tvPrice = null;
    target.rlChongzhi = null;
  }
}
