/*
 * Wires a MyspaceActivity to its views. The constructor fills the activity's view fields from the
 * given root and sends taps on five views (iv_back, iv_head, ll_edit, ll_liaoliao and
 * myspace_root) to the single target.onViewClicked, which tells them apart by the view it
 * receives. Four of those click views are also stored in activity fields, while myspace_root is
 * only listened to. The references kept here let unbind detach every listener before dropping the
 * views.
 */
package com.project.yueyueproject.My.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.project.yueyueproject.View.BannerLayout;
import com.project.yueyueproject.R;

public class MyspaceActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and kept until unbind; unbind treats null as a sign that it has already
   * run.
   */
  private MyspaceActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity's ivBack field points at the same
   * view.
   */
  private View ivBackView;

  private View ivHeadView;

  private View llEditView;

  private View llLiaoliaoView;

  private View myspaceRootView;

  @UiThread
  public MyspaceActivity_ViewBinding(MyspaceActivity target) {
    // Searches from the window's decor view, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyspaceActivity_ViewBinding(final MyspaceActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. The description names both, so an
    // error for a missing id says which members needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws unless the view is an ImageView, so a changed view type in the layout breaks
    // here rather than on first use.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters taps that repeat in quick succession, so onViewClicked is
    // not flooded by double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    // Needs a CircularImageView or a subclass; a plain ImageView with this id fails the cast.
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircularImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvQianming = Utils.findRequiredViewAsType(source, R.id.tv_qianming, "field 'tvQianming'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.llSex1 = Utils.findRequiredViewAsType(source, R.id.ll_sex1, "field 'llSex1'", LinearLayout.class);
    target.tvXinzuo = Utils.findRequiredViewAsType(source, R.id.tv_xinzuo, "field 'tvXinzuo'", TextView.class);
    target.recycleDat = Utils.findRequiredViewAsType(source, R.id.recycle_dat, "field 'recycleDat'", RecyclerView.class);
    target.recycleLanuge = Utils.findRequiredViewAsType(source, R.id.recycle_lanuge, "field 'recycleLanuge'", RecyclerView.class);
    target.recycleLove = Utils.findRequiredViewAsType(source, R.id.recycle_love, "field 'recycleLove'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onViewClicked'");
    target.llEdit = Utils.castView(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    llEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdree = Utils.findRequiredViewAsType(source, R.id.tv_adree, "field 'tvAdree'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tvJieshao = Utils.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerLayout.class);
    target.tvAdressone = Utils.findRequiredViewAsType(source, R.id.tv_adressone, "field 'tvAdressone'", TextView.class);
    target.llGuanzhu = Utils.findRequiredViewAsType(source, R.id.ll_guanzhu, "field 'llGuanzhu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_liaoliao, "field 'llLiaoliao' and method 'onViewClicked'");
    target.llLiaoliao = Utils.castView(view, R.id.ll_liaoliao, "field 'llLiaoliao'", LinearLayout.class);
    llLiaoliaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLiaoliao = Utils.findRequiredViewAsType(source, R.id.iv_liaoliao, "field 'ivLiaoliao'", ImageView.class);
    target.tvQuxiao = Utils.findRequiredViewAsType(source, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    // The root is bound only for its click and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.myspace_root, "method 'onViewClicked'");
    myspaceRootView = view;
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
    MyspaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    // Nulls every view field the constructor set, so after unbind the activity no longer holds
    // these views.
    target.ivBack = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvQianming = null;
    target.ivSex = null;
    target.tvYear = null;
    target.llSex1 = null;
    target.tvXinzuo = null;
    target.recycleDat = null;
    target.recycleLanuge = null;
    target.recycleLove = null;
    target.llEdit = null;
    target.tvAdree = null;
    target.tvVip = null;
    target.tvJieshao = null;
    target.banner = null;
    target.tvAdressone = null;
    target.llGuanzhu = null;
    target.llLiaoliao = null;
    target.ivLiaoliao = null;
    target.tvQuxiao = null;
    target.llOther = null;

    // Each listener reaches the activity through target, so removing them cuts the views' link
    // back to it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    llEditView.setOnClickListener(null);
    llEditView = null;
    llLiaoliaoView.setOnClickListener(null);
    llLiaoliaoView = null;
    myspaceRootView.setOnClickListener(null);
    myspaceRootView = null;
  }
}

