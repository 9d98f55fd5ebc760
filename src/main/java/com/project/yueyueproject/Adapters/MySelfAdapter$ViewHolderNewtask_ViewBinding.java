/*
 * Binds a MySelfAdapter.ViewHolderNewtask to its inflated row by finding the recycle_newtask view
 * and storing it in the holder. unbind clears that field again, and each binding can be unbound
 * only once.
 */
package com.project.yueyueproject.Adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class MySelfAdapter$ViewHolderNewtask_ViewBinding implements Unbinder {
  private MySelfAdapter.ViewHolderNewtask target;

  @UiThread
  public MySelfAdapter$ViewHolderNewtask_ViewBinding(MySelfAdapter.ViewHolderNewtask target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the row has no recycle_newtask view or that view
    // is not a RecyclerView.
    target.recycleNewtask = Utils.findRequiredViewAsType(source, R.id.recycle_newtask, "field 'recycleNewtask'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySelfAdapter.ViewHolderNewtask target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind throw at the check above.
    this.target = null;

    target.recycleNewtask = null;
  }
}
