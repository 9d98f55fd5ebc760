/*
 * Looks up the initial-letter text, the container and the nested city list of a city-group row in
 * the given view and stores them in the holder. unbind clears those three fields and the target.
 */
package com.project.yueyueproject.Adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class CityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CityAdapter.ViewHolder target;

  @UiThread
  public CityAdapter$ViewHolder_ViewBinding(CityAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails in the constructor, with a message naming the field, if the view is
    // missing or has another type.
    target.tvZimu = Utils.findRequiredViewAsType(source, R.id.tv_zimu, "field 'tvZimu'", TextView.class);
    target.llCountry = Utils.findRequiredViewAsType(source, R.id.ll_country, "field 'llCountry'", LinearLayout.class);
    target.recycleAdapter = Utils.findRequiredViewAsType(source, R.id.recycle_adapter, "field 'recycleAdapter'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZimu = null;
    target.llCountry = null;
    target.recycleAdapter = null;
  }
}
