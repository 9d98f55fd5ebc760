/*
 * Connects a person card's ten views to its holder. The constructor looks up each required id in
 * the row and assigns it to the matching holder field. unbind first drops the holder reference and
 * then sets every one of those fields to null, so the holder keeps no views.
 */
package com.project.yueyueproject.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.project.yueyueproject.R;

public class PeopleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PeopleListAdapter.ViewHolder target;

  @UiThread
  public PeopleListAdapter$ViewHolder_ViewBinding(PeopleListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is absent or the view has another type. So
    // the card layout must define all ten ids with these view classes.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircularImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.llSexgroud = Utils.findRequiredViewAsType(source, R.id.ll_sexgroud, "field 'llSexgroud'", LinearLayout.class);
    target.ivLeavel = Utils.findRequiredViewAsType(source, R.id.iv_leavel, "field 'ivLeavel'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.recyclePeoplelist = Utils.findRequiredViewAsType(source, R.id.recycle_peoplelist, "field 'recyclePeoplelist'", RecyclerView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the holder from keeping the row's views after unbinding.
    target.ivHead = null;
    target.tvUsername = null;
    target.ivSex = null;
    target.tvSex = null;
    target.llSexgroud = null;
    target.ivLeavel = null;
    target.tvTime = null;
    target.recyclePeoplelist = null;
    target.tvContext = null;
    target.llLayout = null;
  }
}
