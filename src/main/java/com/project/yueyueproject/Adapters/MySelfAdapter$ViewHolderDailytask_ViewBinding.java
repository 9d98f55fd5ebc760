/*
 * Binds a MySelfAdapter.ViewHolderDailytask to its inflated row by finding the recycle_dailytask
 * view and storing it in the holder. unbind clears that field again, and each binding can be
 * unbound only once.
 */
package com.project.yueyueproject.Adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class MySelfAdapter$ViewHolderDailytask_ViewBinding implements Unbinder {
  private MySelfAdapter.ViewHolderDailytask target;

  @UiThread
  public MySelfAdapter$ViewHolderDailytask_ViewBinding(MySelfAdapter.ViewHolderDailytask target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the row has no recycle_dailytask view or that
    // view is not a RecyclerView.
    target.recycleDailytask = Utils.findRequiredViewAsType(source, R.id.recycle_dailytask, "field 'recycleDailytask'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySelfAdapter.ViewHolderDailytask target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field makes a second unbind hit the check above and
    // throw.
    this.target = null;

    target.recycleDailytask = null;
  }
}
