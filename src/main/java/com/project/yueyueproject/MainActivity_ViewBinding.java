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
  public MainActivity_ViewBinding(MainActivity paramMainActivity)
  {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(paramMainActivity, paramMainActivity.getWindow().getDecorView());
  }
  
  @UiThread
  public MainActivity_ViewBinding(MainActivity paramMainActivity, View paramView)
  {
    this.target = paramMainActivity;
    // Throws if the id is missing or has another type. The string names the field in that error.
    target.bvBottomNavigation = ((BottomNavigationView)Utils.findRequiredViewAsType(paramView, R.id.bv_bottomNavigation, "field 'bvBottomNavigation'", BottomNavigationView.class));
    target.llFrameLayout = ((FrameLayout)Utils.findRequiredViewAsType(paramView, R.id.ll_frameLayout, "field 'llFrameLayout'", FrameLayout.class));
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    MainActivity localMainActivity = target;
    // A second unbind throws.
    if (localMainActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    localMainActivity.bvBottomNavigation = null;
    localMainActivity.llFrameLayout = null;
  }
}
