/*
 * Connects the one nested RecyclerView of a chat-list row holder to its view in the inflated
 * layout, and releases it again. The constructor fills the holder field. unbind clears that field
 * and the stored target, so a second unbind throws.
 */
package com.project.yueyueproject.Adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class ChatAdapter$ViewHolderChatList_ViewBinding implements Unbinder {
  private ChatAdapter.ViewHolderChatList target;

  @UiThread
  public ChatAdapter$ViewHolderChatList_ViewBinding(ChatAdapter.ViewHolderChatList target, View source) {
    this.target = target;

    target.recycleChatlist = Utils.findRequiredViewAsType(source, R.id.recycle_chatlist, "field 'recycleChatlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.ViewHolderChatList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleChatlist = null;
  }
}
