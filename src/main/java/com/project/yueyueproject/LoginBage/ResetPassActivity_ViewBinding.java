/*
 * Fills ResetPassActivity's view fields by id from a source view and hooks three of those views to
 * its onViewClicked. Required lookups throw during construction if an id is missing or has another
 * type, so the layout and the field types must match. The clickable views are also kept in this
 * object's own fields, so unbind can still remove their listeners after it has cleared the
 * activity's fields.
 */
package com.project.yueyueproject.LoginBage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

/**
 * Binds ResetPassActivity's views by id and sends clicks on rl_back, iv_egapass and et_pass to
 * onViewClicked. unbind() undoes both and may run only once.
 */
public class ResetPassActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check at the start of unbind relies on it.
   */
  private ResetPassActivity target;

  /**
   * These three are kept because unbind nulls the activity's fields before it removes the
   * listeners.
   */
  private View rlBackView;
  private View etPassView;
  private View ivEgapassView;

  @UiThread
  public ResetPassActivity_ViewBinding(ResetPassActivity target) {
    // Uses the activity's decor view as the source, so every id in the window is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPassActivity_ViewBinding(final ResetPassActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_tilte, "field 'tvTilte'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    // et_pass is both an EditText field and a click source. onViewClicked must therefore tell it
    // apart from rl_back and iv_egapass by id.
    view = Utils.findRequiredView(source, R.id.et_pass, "field 'etPass' and method 'onViewClicked'");
    target.etPass = Utils.castView(view, R.id.et_pass, "field 'etPass'", EditText.class);
    etPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_nextpass, ll_nextblack and ll_next are bound as fields only and get no click listener.
    target.etNextpass = Utils.findRequiredViewAsType(source, R.id.et_nextpass, "field 'etNextpass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_egapass, "field 'ivEgapass' and method 'onViewClicked'");
    target.ivEgapass = Utils.castView(view, R.id.iv_egapass, "field 'ivEgapass'", ImageView.class);
    ivEgapassView = view;
    // The debouncing listener drops a repeated click that arrives before the main thread moves on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNextblack = Utils.findRequiredViewAsType(source, R.id.ll_nextblack, "field 'llNextblack'", LinearLayout.class);
    target.llNext = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'llNext'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPassActivity target = this.target;
    // Calling unbind twice throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlBack = null;
    target.tvTilte = null;
    target.ivRight = null;
    target.rlRight = null;
    target.rlTitle = null;
    target.titleBar = null;
    target.etPass = null;
    target.etNextpass = null;
    target.ivEgapass = null;
    target.llNextblack = null;
    target.llNext = null;

    // Each stored view loses its listener, so no view keeps a reference to the anonymous class
    // that holds target.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    etPassView.setOnClickListener(null);
    etPassView = null;
    ivEgapassView.setOnClickListener(null);
    ivEgapassView = null;
  }
}
