/*
 * Connects the login screen's layout to ChinaLoginActivity. The constructor looks up eighteen
 * views by id and stores each one in the activity's field. For each clickable view it also keeps
 * the view in a field of its own. unbind uses those kept views to remove listeners, because it
 * sets the activity's fields to null first. The one-argument constructor searches the window's
 * decor view, so the content view must already be set.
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
 * Binds ChinaLoginActivity's views by id and sends clicks on the nine views of its @OnClick list
 * to onViewClicked. unbind() undoes both and may run only once.
 */
public class ChinaLoginActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind relies on this to detect a second call.
   */
  private ChinaLoginActivity target;

  /**
   * Kept only so unbind can remove the click listener; it is the same view object that is stored
   * in tvGologin.
   */
  private View tvGologinView;
  private View ivWeixinView;
  private View ivLeftView;
  private View rlBackView;
  private View llThreeloginView;
  private View llNextblackView;
  private View llCodeView;
  private View tvChooseView;
  private View llNextView;

  @UiThread
  public ChinaLoginActivity_ViewBinding(ChinaLoginActivity target) {
    // Uses the decor view as the search root, so every id below must be somewhere in the
    // activity's window once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChinaLoginActivity_ViewBinding(final ChinaLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description names both
    // the field and the method, so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_gologin, "field 'tvGologin' and method 'onViewClicked'");
    // castView checks that the view is a TextView and throws with the field name if it is not.
    target.tvGologin = Utils.castView(view, R.id.tv_gologin, "field 'tvGologin'", TextView.class);
    tvGologinView = view;
    // A debouncing listener ignores a click that comes before the previous one has been handled,
    // so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the clicked view, so that one handler must
        // branch on the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin' and method 'onViewClicked'");
    target.ivWeixin = Utils.castView(view, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    ivWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvXieyi gets no listener because it is not in the click list, so tapping it does nothing
    // through this class.
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar views from ivRight to tvTilte are looked up and cast in one step, since none
    // of them needs a listener.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_tilte, "field 'tvTilte'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_threelogin, "field 'llThreelogin' and method 'onViewClicked'");
    target.llThreelogin = Utils.castView(view, R.id.ll_threelogin, "field 'llThreelogin'", LinearLayout.class);
    llThreeloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both inputs are bound as EditText, so the layout must declare them as EditText or a
    // subclass.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_nextblack, "field 'llNextblack' and method 'onViewClicked'");
    target.llNextblack = Utils.castView(view, R.id.ll_nextblack, "field 'llNextblack'", LinearLayout.class);
    llNextblackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCode gets no listener; of the code views, only llCode, bound next, sends clicks.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_code, "field 'llCode' and method 'onViewClicked'");
    target.llCode = Utils.castView(view, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    llCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onViewClicked'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    tvChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next, "field 'llNext' and method 'onViewClicked'");
    target.llNext = Utils.castView(view, R.id.ll_next, "field 'llNext'", LinearLayout.class);
    llNextView = view;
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
    // Copies the target to a local so the activity's fields can still be cleared after this.target
    // is set to null.
    ChinaLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field, clickable or not, is set to null, so the activity keeps no reference to
    // the old views, and any later use of them throws NullPointerException.
    target.tvGologin = null;
    target.ivWeixin = null;
    target.tvXieyi = null;
    target.ivLeft = null;
    target.rlBack = null;
    target.ivRight = null;
    target.rlRight = null;
    target.rlTitle = null;
    target.titleBar = null;
    target.tvTilte = null;
    target.llThreelogin = null;
    target.etPhone = null;
    target.etCode = null;
    target.llNextblack = null;
    target.tvCode = null;
    target.llCode = null;
    target.tvChoose = null;
    target.llNext = null;

    // Listeners are removed through the kept views because the activity's fields are already null;
    // this stops a click from reaching the activity after unbind.
    tvGologinView.setOnClickListener(null);
    tvGologinView = null;
    ivWeixinView.setOnClickListener(null);
    ivWeixinView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llThreeloginView.setOnClickListener(null);
    llThreeloginView = null;
    llNextblackView.setOnClickListener(null);
    llNextblackView = null;
    llCodeView.setOnClickListener(null);
    llCodeView = null;
    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
    llNextView.setOnClickListener(null);
    llNextView = null;
  }
}
