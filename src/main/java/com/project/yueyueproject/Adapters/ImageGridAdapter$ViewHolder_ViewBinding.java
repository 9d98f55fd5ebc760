/*
 * Fills the three view fields of an ImageGridAdapter.ViewHolder from one inflated grid cell and
 * clears them in unbind.
 */
package com.project.yueyueproject.Adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;
import com.project.yueyueproject.Utils.SquareRelativeLayout;

public class ImageGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageGridAdapter.ViewHolder target;

  @UiThread
  public ImageGridAdapter$ViewHolder_ViewBinding(ImageGridAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each field must exist in the cell with the stated type or the lookup throws; gridRelat must
    // be a SquareRelativeLayout.
    target.gridItemImage = Utils.findRequiredViewAsType(source, R.id.grid_item_image, "field 'gridItemImage'", ImageView.class);
    target.gridRelat = Utils.findRequiredViewAsType(source, R.id.grid_relat, "field 'gridRelat'", SquareRelativeLayout.class);
    target.gridImage = Utils.findRequiredViewAsType(source, R.id.grid_image, "field 'gridImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageGridAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise silently null an already cleared
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridItemImage = null;
    target.gridRelat = null;
    target.gridImage = null;
  }
}
