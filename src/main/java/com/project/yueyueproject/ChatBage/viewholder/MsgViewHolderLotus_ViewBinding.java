/*
 * Binds the ten view fields of a MsgViewHolderLotus to views under a given root, and clears them
 * again through ButterKnife's Unbinder. The constructor resolves each id and checks its type, so
 * binding fails at once if a view is missing or of the wrong class. unbind nulls the same fields
 * and may be called only once.
 */
package com.project.yueyueproject.ChatBage.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class MsgViewHolderLotus_ViewBinding implements Unbinder {
  private MsgViewHolderLotus target;

  @UiThread
  public MsgViewHolderLotus_ViewBinding(MsgViewHolderLotus target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field in the quoted string when the id
    // is absent or has the wrong type.
    target.ivHead1 = Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'ivHead1'", ImageView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvNumk1 = Utils.findRequiredViewAsType(source, R.id.tv_numk1, "field 'tvNumk1'", TextView.class);
    target.returnGift1 = Utils.findRequiredViewAsType(source, R.id.return_gift1, "field 'returnGift1'", LinearLayout.class);
    target.briSend = Utils.findRequiredViewAsType(source, R.id.bri_send, "field 'briSend'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNumk = Utils.findRequiredViewAsType(source, R.id.tv_numk, "field 'tvNumk'", TextView.class);
    target.returnGift = Utils.findRequiredViewAsType(source, R.id.return_gift, "field 'returnGift'", LinearLayout.class);
    target.briRev = Utils.findRequiredViewAsType(source, R.id.bri_rev, "field 'briRev'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgViewHolderLotus target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields lets the holder be garbage-collected and
    // marks this binding as spent.
    this.target = null;

    target.ivHead1 = null;
    target.tvNum1 = null;
    target.tvNumk1 = null;
    target.returnGift1 = null;
    target.briSend = null;
    target.ivHead = null;
    target.tvNum = null;
    target.tvNumk = null;
    target.returnGift = null;
    target.briRev = null;
  }
}
