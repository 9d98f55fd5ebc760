/*
 * Binds ChatFragment's recycle_chat view to its recycleChat field on construction; unbind clears
 * that field and its own target, and throws on a second call.
 */
package com.project.yueyueproject.Chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  @UiThread
  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    // Throws if the layout has no recycle_chat view or it is not a RecyclerView, naming the field
    // in the message.
    target.recycleChat = Utils.findRequiredViewAsType(source, R.id.recycle_chat, "field 'recycleChat'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleChat = null;
  }
}
