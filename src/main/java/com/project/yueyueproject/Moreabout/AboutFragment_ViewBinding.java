/*
 * Sets AboutFragment's RecyclerView and SmartRefreshLayout fields to the views found in the
 * fragment's root view, and clears them again in unbind. Unlike the activity bindings it adds no
 * click listeners, and its only constructor needs the source view passed in.
 */
package com.project.yueyueproject.Moreabout;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  @UiThread
  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    // Throws if the fragment layout lacks recycle_about or refreshLayout, or if either has another
    // type.
    target.recycleAbout = Utils.findRequiredViewAsType(source, R.id.recycle_about, "field 'recycleAbout'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleAbout = null;
    target.refreshLayout = null;
  }
}
