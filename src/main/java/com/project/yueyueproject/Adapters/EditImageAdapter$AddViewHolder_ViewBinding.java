/*
 * Binds the one add-button layout of an EditImageAdapter add-tile holder to its layout id and
 * clears it in unbind. Unbind works once per binding, since it sets the saved target to null and
 * throws on a second call.
 */
package com.project.yueyueproject.Adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class EditImageAdapter$AddViewHolder_ViewBinding implements Unbinder {
  private EditImageAdapter.AddViewHolder target;

  @UiThread
  public EditImageAdapter$AddViewHolder_ViewBinding(EditImageAdapter.AddViewHolder target, View source) {
    this.target = target;

    target.linearAdd = Utils.findRequiredViewAsType(source, R.id.linear_add, "field 'linearAdd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditImageAdapter.AddViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearAdd = null;
  }
}
