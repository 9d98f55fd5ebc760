/*
 * Binds LotusDialog's gifIv field to the GifImageView with id gif_iv in the source view. There are
 * no click listeners, so unbind only clears the field and the target, and throws if it is called
 * twice.
 */
package com.project.yueyueproject.Dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

import pl.droidsonroids.gif.GifImageView;

public class LotusDialog_ViewBinding implements Unbinder {
  private LotusDialog target;

  @UiThread
  public LotusDialog_ViewBinding(LotusDialog target, View source) {
    this.target = target;

    // Looks up the view and casts it to GifImageView in one step, and fails if the id is missing.
    target.gifIv = Utils.findRequiredViewAsType(source, R.id.gif_iv, "field 'gifIv'", GifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotusDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifIv = null;
  }
}
