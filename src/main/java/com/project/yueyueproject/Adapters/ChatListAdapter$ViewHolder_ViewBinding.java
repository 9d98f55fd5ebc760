/*
 * Fills the nine view fields of a chat-list row holder. Each id is looked up in the given view and
 * cast to the field's declared class. unbind clears the fields again. A missing view, or one of
 * another class, fails in the constructor with an exception naming the field, so a layout mismatch
 * shows up when the holder is created rather than as a later null.
 */
package com.project.yueyueproject.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class ChatListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatListAdapter.ViewHolder target;

  @UiThread
  public ChatListAdapter$ViewHolder_ViewBinding(ChatListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted string argument is used only in the failure message.
    target.ivHeadimage = Utils.findRequiredViewAsType(source, R.id.iv_headimage, "field 'ivHeadimage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvMessagenum = Utils.findRequiredViewAsType(source, R.id.tv_messagenum, "field 'tvMessagenum'", TextView.class);
    target.itemText = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'itemText'", LinearLayout.class);
    target.zhiding = Utils.findRequiredViewAsType(source, R.id.zhiding, "field 'zhiding'", TextView.class);
    target.shanchu = Utils.findRequiredViewAsType(source, R.id.shanchu, "field 'shanchu'", TextView.class);
    target.slide = Utils.findRequiredViewAsType(source, R.id.slide, "field 'slide'", LinearLayout.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListAdapter.ViewHolder target = this.target;
    // target is nulled right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row views.
    target.ivHeadimage = null;
    target.tvName = null;
    target.tvContext = null;
    target.tvMessagenum = null;
    target.itemText = null;
    target.zhiding = null;
    target.shanchu = null;
    target.slide = null;
    target.rlItem = null;
  }
}
