/*
 * Connects HeaderPhoneDialog's three LinearLayout fields, for shoot, photo and back, to views in
 * the source view. It gives each a debouncing listener that forwards the click to onViewClicked.
 * There, the view id decides between the camera, the gallery and dismissing. unbind clears the
 * target first, then nulls the three fields, and then removes each listener and drops the stored
 * view.
 */
package com.project.yueyueproject.Dialogs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class HeaderPhoneDialog_ViewBinding implements Unbinder {
  private HeaderPhoneDialog target;

  private View btnShootView;

  private View btnPhotoView;

  private View multBackView;

  @UiThread
  public HeaderPhoneDialog_ViewBinding(HeaderPhoneDialog target, View source) {
    this.target = target;

    View view;
    // Fails if btnShoot is not in the layout. The same holds for btnPhoto and mult_back below.
    view = Utils.findRequiredView(source, R.id.btnShoot, "field 'mBtnShoot' and method 'onViewClicked'");
    target.mBtnShoot = Utils.castView(view, R.id.btnShoot, "field 'mBtnShoot'", LinearLayout.class);
    // Each view is stored separately so unbind can still reach it after the target's fields are
    // nulled.
    btnShootView = view;
    // Debouncing keeps a quick double tap from starting the camera or picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPhoto, "field 'mBtnPhoto' and method 'onViewClicked'");
    target.mBtnPhoto = Utils.castView(view, R.id.btnPhoto, "field 'mBtnPhoto'", LinearLayout.class);
    btnPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mult_back, "field 'mMultBack' and method 'onViewClicked'");
    target.mMultBack = Utils.castView(view, R.id.mult_back, "field 'mMultBack'", LinearLayout.class);
    multBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderPhoneDialog target = this.target;
    // Throws on a second call, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnShoot = null;
    target.mBtnPhoto = null;
    target.mMultBack = null;

    // Removing the listeners stops later taps from calling into a dialog that has been unbound.
    btnShootView.setOnClickListener(null);
    btnShootView = null;
    btnPhotoView.setOnClickListener(null);
    btnPhotoView = null;
    multBackView.setOnClickListener(null);
    multBackView = null;
  }
}
