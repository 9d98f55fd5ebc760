/*
 * Wires the people-list holder's listRecycle field to the R.id.list_recycle view inside the
 * inflated item, and clears it again on unbind; the binding keeps the holder as its target until
 * that single unbind.
 */
package com.project.yueyueproject.Adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class AboutAdapter$ViewHolderPeopleList_ViewBinding implements Unbinder {
  private AboutAdapter.ViewHolderPeopleList target;

  @UiThread
  public AboutAdapter$ViewHolderPeopleList_ViewBinding(AboutAdapter.ViewHolderPeopleList target,
      View source) {
    this.target = target;

    // The lookup throws, naming the field, if list_layout lacks this id or the view is not a
    // RecyclerView.
    target.listRecycle = Utils.findRequiredViewAsType(source, R.id.list_recycle, "field 'listRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutAdapter.ViewHolderPeopleList target = this.target;
    // Unbind clears target first, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRecycle = null;
  }
}
