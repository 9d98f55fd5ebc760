/*
 * Looks up the title holder's four views (one TextView and three LinearLayouts) by id in the
 * inflated item and stores them in its fields. unbind detaches the holder and nulls the same four
 * fields, so it can follow the constructor only once.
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

public class AboutAdapter$ViewHolderTitle_ViewBinding implements Unbinder {
  private AboutAdapter.ViewHolderTitle target;

  @UiThread
  public AboutAdapter$ViewHolderTitle_ViewBinding(AboutAdapter.ViewHolderTitle target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has another class, so title_layout must contain all four ids with these
    // types.
    target.tvQuick = Utils.findRequiredViewAsType(source, R.id.tv_quick, "field 'tvQuick'", TextView.class);
    target.llRapidmatch = Utils.findRequiredViewAsType(source, R.id.ll_rapidmatch, "field 'llRapidmatch'", LinearLayout.class);
    target.llRedenvelope = Utils.findRequiredViewAsType(source, R.id.ll_redenvelope, "field 'llRedenvelope'", LinearLayout.class);
    target.llPhonetic = Utils.findRequiredViewAsType(source, R.id.ll_phonetic, "field 'llPhonetic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutAdapter.ViewHolderTitle target = this.target;
    // Clearing target before nulling the fields makes any repeated unbind throw here instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuick = null;
    target.llRapidmatch = null;
    target.llRedenvelope = null;
    target.llPhonetic = null;
  }
}
