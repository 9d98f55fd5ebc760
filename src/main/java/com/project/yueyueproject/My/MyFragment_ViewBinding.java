/*
 * Binds MyFragment's profile-screen views from a root view into the fragment's fields, and sends
 * taps on ten of them to the fragment's single onViewClicked handler. The constructor looks up
 * each id under source, checks its class and assigns it. For each clickable view it also keeps the
 * View in a private field and attaches a debouncing listener. unbind undoes both halves: it clears
 * the fragment's fields, then detaches the listeners through the kept View fields, and it may run
 * only once per binding. A missing id or a view of the wrong class fails the constructor at once
 * rather than at first use.
 */
package com.project.yueyueproject.My;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.project.yueyueproject.R;

/**
 * Implements Unbinder so the owner can release every bound view through one unbind call.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private MyFragment target;

  /**
   * Each xxxView field keeps a clickable view only so unbind can remove its listener. Views bound
   * for display only have no such field.
   */
  private View yuefriendView;

  private View ivSetupView;

  private View ivHeadView;

  private View llMembersView;

  private View llMyspaceView;

  private View llWalletView;

  private View llLookmeView;

  private View llInteractiveView;

  private View llGuanzhuView;

  private View llFensiView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the fragment field, saved for unbind,
    // then given its listener.
    View view;
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.llSex1 = Utils.findRequiredViewAsType(source, R.id.ll_sex1, "field 'llSex1'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    // Lookup and cast are split because the same View is needed three ways: as the typed field, as
    // yuefriendView and as the listener's source.
    view = Utils.findRequiredView(source, R.id.yuefriend, "field 'yuefriend' and method 'onViewClicked'");
    target.yuefriend = Utils.castView(view, R.id.yuefriend, "field 'yuefriend'", LinearLayout.class);
    yuefriendView = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself on the main
    // thread. Its flag is shared across instances, so two fast taps on different views also yield
    // one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so onViewClicked learns which of the ten sources fired;
        // all ten listeners call this same method.
        target.onViewClicked(p0);
      }
    });
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_setup, "field 'ivSetup' and method 'onViewClicked'");
    target.ivSetup = Utils.castView(view, R.id.iv_setup, "field 'ivSetup'", ImageView.class);
    ivSetupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvDengji = Utils.findRequiredViewAsType(source, R.id.tv_dengji, "field 'tvDengji'", TextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    // Cast to CircularImageView, so the layout must use that class at iv_head or binding throws.
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircularImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGuanzhunum = Utils.findRequiredViewAsType(source, R.id.tv_guanzhunum, "field 'tvGuanzhunum'", TextView.class);
    target.tvFensinum = Utils.findRequiredViewAsType(source, R.id.tv_fensinum, "field 'tvFensinum'", TextView.class);
    target.tvYuefriend = Utils.findRequiredViewAsType(source, R.id.tv_yuefriend, "field 'tvYuefriend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_members, "field 'llMembers' and method 'onViewClicked'");
    target.llMembers = Utils.castView(view, R.id.ll_members, "field 'llMembers'", LinearLayout.class);
    llMembersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recycleMy is bound for display only and gets no listener or saved View.
    target.recycleMy = Utils.findRequiredViewAsType(source, R.id.recycle_my, "field 'recycleMy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_myspace, "field 'llMyspace' and method 'onViewClicked'");
    target.llMyspace = Utils.castView(view, R.id.ll_myspace, "field 'llMyspace'", LinearLayout.class);
    llMyspaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onViewClicked'");
    target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    llWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lookme, "field 'llLookme' and method 'onViewClicked'");
    target.llLookme = Utils.castView(view, R.id.ll_lookme, "field 'llLookme'", LinearLayout.class);
    llLookmeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_interactive, "field 'llInteractive' and method 'onViewClicked'");
    target.llInteractive = Utils.castView(view, R.id.ll_interactive, "field 'llInteractive'", LinearLayout.class);
    llInteractiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guanzhu, "field 'llGuanzhu' and method 'onViewClicked'");
    target.llGuanzhu = Utils.castView(view, R.id.ll_guanzhu, "field 'llGuanzhu'", LinearLayout.class);
    llGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fensi, "field 'llFensi' and method 'onViewClicked'");
    target.llFensi = Utils.castView(view, R.id.ll_fensi, "field 'llFensi'", LinearLayout.class);
    llFensiView = view;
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
    MyFragment target = this.target;
    // Guards against double unbind, since the View fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to its views.
    target.ivSex = null;
    target.tvYear = null;
    target.llSex1 = null;
    target.tvName = null;
    target.tvSignature = null;
    target.yuefriend = null;
    target.appbar = null;
    target.toolbar = null;
    target.ivSetup = null;
    target.ivShare = null;
    target.tvDengji = null;
    target.collapsingToolbar = null;
    target.ivHead = null;
    target.tvGuanzhunum = null;
    target.tvFensinum = null;
    target.tvYuefriend = null;
    target.llMembers = null;
    target.recycleMy = null;
    target.llMyspace = null;
    target.llWallet = null;
    target.llLookme = null;
    target.llInteractive = null;
    target.llGuanzhu = null;
    target.llFensi = null;

    // The anonymous listeners capture target, so each one is removed to stop a view from keeping
    // the fragment reachable.
    yuefriendView.setOnClickListener(null);
    yuefriendView = null;
    ivSetupView.setOnClickListener(null);
    ivSetupView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    llMembersView.setOnClickListener(null);
    llMembersView = null;
    llMyspaceView.setOnClickListener(null);
    llMyspaceView = null;
    llWalletView.setOnClickListener(null);
    llWalletView = null;
    llLookmeView.setOnClickListener(null);
    llLookmeView = null;
    llInteractiveView.setOnClickListener(null);
    llInteractiveView = null;
    llGuanzhuView.setOnClickListener(null);
    llGuanzhuView = null;
    llFensiView.setOnClickListener(null);
    llFensiView = null;
  }
}

