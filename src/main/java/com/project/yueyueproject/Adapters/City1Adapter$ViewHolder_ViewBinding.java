/*
 * Looks up the city-name text and its clickable container in a city row view and stores them in
 * the holder. unbind clears both fields and the target, and a repeated unbind throws. A view
 * missing from the layout, or of another class, makes the constructor fail with an exception
 * naming the field.
 */
package com.project.yueyueproject.Adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class City1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private City1Adapter.ViewHolder target;

  @UiThread
  public City1Adapter$ViewHolder_ViewBinding(City1Adapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.llCountry = Utils.findRequiredViewAsType(source, R.id.ll_country, "field 'llCountry'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    City1Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountry = null;
    target.llCountry = null;
  }
}
