/*
 * Links the image view and the layout of an EditImageAdapter image holder to their layout ids, and
 * releases both in unbind. Each lookup needs the view to exist with the stated type. Once unbind
 * has cleared the saved target, calling it again throws IllegalStateException.
 */
package com.project.yueyueproject.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class EditImageAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private EditImageAdapter.NormalViewHolder target;

  @UiThread
  public EditImageAdapter$NormalViewHolder_ViewBinding(EditImageAdapter.NormalViewHolder target, View source) {
    this.target = target;

    target.gridImage = Utils.findRequiredViewAsType(source, R.id.grid_image, "field 'gridImage'", ImageView.class);
    target.linearMy = Utils.findRequiredViewAsType(source, R.id.linear_my, "field 'linearMy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditImageAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridImage = null;
    target.linearMy = null;
  }
}
