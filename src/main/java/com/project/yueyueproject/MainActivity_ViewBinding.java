/*
 * Connects MainActivity's two @BindView fields to views found in the given source view; the
 * one-argument constructor uses the window's decor view. A missing or wrongly typed view makes the
 * lookup fail. unbind nulls the fields and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.project.yueyueproject;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;
  
  @UiThread
  public MainActivity_ViewBinding(MainActivity target)
  {
    this(target, target.getWindow().getDecorView());
  }
  
  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source)
  {
    this.target = target;
    target.bvBottomNavigation = Utils.findRequiredViewAsType(source, R.id.bv_bottomNavigation, "field 'bvBottomNavigation'", BottomNavigationView.class);
    target.llFrameLayout = Utils.findRequiredViewAsType(source, R.id.ll_frameLayout, "field 'llFrameLayout'", FrameLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    MainActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.bvBottomNavigation = null;
    target.llFrameLayout = null;
  }
}
