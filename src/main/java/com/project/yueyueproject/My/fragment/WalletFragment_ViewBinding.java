/*
 * Connects WalletFragment to its layout. The constructor looks up each bound view in the source
 * view and assigns it to the fragment's field. The six tiles and the pay button also get a
 * debouncing click listener that forwards the clicked view to onViewClicked. Those clickable views
 * are kept in this object so unbind can later detach their listeners. unbind clears every fragment
 * field and listener and may run only once per binding; a second call throws
 * IllegalStateException.
 */
package com.project.yueyueproject.My.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class WalletFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled. unbind sets this to null, which marks the binding as
   * cleared.
   */
  private WalletFragment target;

  /**
   * Clickable views kept only so unbind can remove their listeners. Each is the same view assigned
   * to the matching fragment field.
   */
  private View llSong2View;

  private View llSong8View;

  private View llSong20View;

  private View llSong80View;

  private View llSong0View;

  private View llSong1View;

  private View llWxpayView;

  /**
   * Must run on the main thread after the layout holding every id below is in source. A missing id
   * or a view of the wrong type throws, and the quoted field or method name appears in the error
   * message.
   */
  @UiThread
  public WalletFragment_ViewBinding(final WalletFragment target, View source) {
    this.target = target;

    View view;
    // For each clickable view the order is: find it, cast and store it in the fragment, keep it
    // for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.ll_song2, "field 'llSong2' and method 'onViewClicked'");
    target.llSong2 = Utils.castView(view, R.id.ll_song2, "field 'llSong2'", LinearLayout.class);
    llSong2View = view;
    // The debouncing listener ignores a second click that arrives before the main thread has run
    // again, so taps landing in the same frame reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view on, and onViewClicked tells the tiles apart by its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_song8, "field 'llSong8' and method 'onViewClicked'");
    target.llSong8 = Utils.castView(view, R.id.ll_song8, "field 'llSong8'", LinearLayout.class);
    llSong8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_song20, "field 'llSong20' and method 'onViewClicked'");
    target.llSong20 = Utils.castView(view, R.id.ll_song20, "field 'llSong20'", LinearLayout.class);
    llSong20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_song80, "field 'llSong80' and method 'onViewClicked'");
    target.llSong80 = Utils.castView(view, R.id.ll_song80, "field 'llSong80'", LinearLayout.class);
    llSong80View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_song0, "field 'llSong0' and method 'onViewClicked'");
    target.llSong0 = Utils.castView(view, R.id.ll_song0, "field 'llSong0'", LinearLayout.class);
    llSong0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_song1, "field 'llSong1' and method 'onViewClicked'");
    target.llSong1 = Utils.castView(view, R.id.ll_song1, "field 'llSong1'", LinearLayout.class);
    llSong1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler are only looked up and stored. They are not kept here because
    // unbind has no listener to remove from them.
    target.ivXiang = Utils.findRequiredViewAsType(source, R.id.iv_xiang, "field 'ivXiang'", ImageView.class);
    target.llReceive = Utils.findRequiredViewAsType(source, R.id.ll_receive, "field 'llReceive'", LinearLayout.class);
    target.ivBi = Utils.findRequiredViewAsType(source, R.id.iv_bi, "field 'ivBi'", ImageView.class);
    target.llTravel = Utils.findRequiredViewAsType(source, R.id.ll_travel, "field 'llTravel'", LinearLayout.class);
    target.tvYuecoin6 = Utils.findRequiredViewAsType(source, R.id.tv_yuecoin6, "field 'tvYuecoin6'", TextView.class);
    target.tvPrice6 = Utils.findRequiredViewAsType(source, R.id.tv_price6, "field 'tvPrice6'", TextView.class);
    target.tvYuecoin38 = Utils.findRequiredViewAsType(source, R.id.tv_yuecoin38, "field 'tvYuecoin38'", TextView.class);
    target.tvPrice38 = Utils.findRequiredViewAsType(source, R.id.tv_price38, "field 'tvPrice38'", TextView.class);
    target.tvYuecoin92 = Utils.findRequiredViewAsType(source, R.id.tv_yuecoin92, "field 'tvYuecoin92'", TextView.class);
    target.tvPrice92 = Utils.findRequiredViewAsType(source, R.id.tv_price92, "field 'tvPrice92'", TextView.class);
    target.tvYuecoin180 = Utils.findRequiredViewAsType(source, R.id.tv_yuecoin180, "field 'tvYuecoin180'", TextView.class);
    target.tvPrice180 = Utils.findRequiredViewAsType(source, R.id.tv_price180, "field 'tvPrice180'", TextView.class);
    target.tvYuecoin520 = Utils.findRequiredViewAsType(source, R.id.tv_yuecoin520, "field 'tvYuecoin520'", TextView.class);
    target.tvPrice520 = Utils.findRequiredViewAsType(source, R.id.tv_price520, "field 'tvPrice520'", TextView.class);
    target.tvYuecoin888 = Utils.findRequiredViewAsType(source, R.id.tv_yuecoin888, "field 'tvYuecoin888'", TextView.class);
    target.tvPrice888 = Utils.findRequiredViewAsType(source, R.id.tv_price888, "field 'tvPrice888'", TextView.class);
    // The pay button is wired last, the same way as the tiles.
    view = Utils.findRequiredView(source, R.id.ll_wxpay, "field 'llWxpay' and method 'onViewClicked'");
    target.llWxpay = Utils.castView(view, R.id.ll_wxpay, "field 'llWxpay'", LinearLayout.class);
    llWxpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies to a local first so the field can be nulled before the cleanup. A repeat call then
    // finds null and throws. Subclasses that override this must call it.
    WalletFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field so the fragment holds no views once its view is gone. Reading these
    // fields afterwards yields null.
    target.llSong2 = null;
    target.llSong8 = null;
    target.llSong20 = null;
    target.llSong80 = null;
    target.llSong0 = null;
    target.llSong1 = null;
    target.ivXiang = null;
    target.llReceive = null;
    target.ivBi = null;
    target.llTravel = null;
    target.tvYuecoin6 = null;
    target.tvPrice6 = null;
    target.tvYuecoin38 = null;
    target.tvPrice38 = null;
    target.tvYuecoin92 = null;
    target.tvPrice92 = null;
    target.tvYuecoin180 = null;
    target.tvPrice180 = null;
    target.tvYuecoin520 = null;
    target.tvPrice520 = null;
    target.tvYuecoin888 = null;
    target.tvPrice888 = null;
    target.llWxpay = null;

    // Detaches each listener so the views no longer call into the fragment, then drops this
    // object's own reference to the view.
    llSong2View.setOnClickListener(null);
    llSong2View = null;
    llSong8View.setOnClickListener(null);
    llSong8View = null;
    llSong20View.setOnClickListener(null);
    llSong20View = null;
    llSong80View.setOnClickListener(null);
    llSong80View = null;
    llSong0View.setOnClickListener(null);
    llSong0View = null;
    llSong1View.setOnClickListener(null);
    llSong1View = null;
    llWxpayView.setOnClickListener(null);
    llWxpayView = null;
  }
}
