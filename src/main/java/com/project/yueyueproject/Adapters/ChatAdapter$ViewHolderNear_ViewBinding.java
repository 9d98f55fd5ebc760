/*
 * Looks up three views in the given view and stores them in the nearby-strip holder's fields: the
 * close icon, the horizontal nearby list and the closable container. unbind nulls the same three
 * fields and the target. If a view is absent or has another type, the lookup fails in the
 * constructor.
 */
package com.project.yueyueproject.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class ChatAdapter$ViewHolderNear_ViewBinding implements Unbinder {
  private ChatAdapter.ViewHolderNear target;

  @UiThread
  public ChatAdapter$ViewHolderNear_ViewBinding(ChatAdapter.ViewHolderNear target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.recycleNear = Utils.findRequiredViewAsType(source, R.id.recycle_near, "field 'recycleNear'", RecyclerView.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.ViewHolderNear target = this.target;
    // target is nulled right after this check, so a repeated unbind reaches it and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.recycleNear = null;
    target.llClose = null;
  }
}
