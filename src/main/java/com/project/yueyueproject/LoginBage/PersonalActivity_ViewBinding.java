/*
 * Connects PersonalActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each id under a root view, casts it to the field's type and stores it on
 * the activity. For the nine clickable ids it also keeps the view in a private field and installs
 * a DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this: it clears
 * every field on the activity, removes each listener and drops the stored views, and it may run
 * only once.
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

import com.mikhaellopez.circularimageview.CircularImageView;
import com.project.yueyueproject.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null here marks the bindings as already
   * cleared.
   */
  private PersonalActivity target;

  /**
   * Views that received click listeners are kept so unbind can detach them; the other views need
   * no cleanup beyond clearing the activity's fields.
   */
  private View rlBackView;
  private View rlTitleView;
  private View titleBarView;
  private View ivHeadView;
  private View llChooseView;
  private View llSureView;
  private View ivWomanView;
  private View ivManView;
  private View llLayoutView;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // With only an activity, lookups start from its window's decor view, so every id in the
    // content layout can be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is absent or the
    // view has another type. A layout change that drops one of these ids therefore breaks at bind
    // time, not later.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Clickable views are found and cast in two steps so the same View can be stored and given a
    // listener. The description names both the field and the method so an error points at both.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops rapid repeated taps, then passes the view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_tilte, "field 'tvTilte'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    // rl_title gets a listener too, though onViewClicked has no case for its id.
    view = Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle' and method 'onViewClicked'");
    target.rlTitle = Utils.castView(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    rlTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar' and method 'onViewClicked'");
    target.titleBar = Utils.castView(view, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    titleBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircularImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_education is bound as an EditText; PersonalActivity reads the nickname from it.
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", EditText.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose, "field 'llChoose' and method 'onViewClicked'");
    target.llChoose = Utils.castView(view, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    llChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sure, "field 'llSure' and method 'onViewClicked'");
    target.llSure = Utils.castView(view, R.id.ll_sure, "field 'llSure'", LinearLayout.class);
    llSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_woman, "field 'ivWoman' and method 'onViewClicked'");
    target.ivWoman = Utils.castView(view, R.id.iv_woman, "field 'ivWoman'", LinearLayout.class);
    ivWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_man, "field 'ivMan' and method 'onViewClicked'");
    target.ivMan = Utils.castView(view, R.id.iv_man, "field 'ivMan'", LinearLayout.class);
    ivManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWoman = Utils.findRequiredViewAsType(source, R.id.tv_woman, "field 'tvWoman'", TextView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // ll_layout is the last clickable view; its tap only hides the keyboard in the activity.
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'onViewClicked'");
    target.llLayout = Utils.castView(view, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    llLayoutView = view;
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
    // Reading target and then clearing it first means a second call finds null and throws instead
    // of touching the views again.
    PersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds any of the bound views.
    target.ivLeft = null;
    target.rlBack = null;
    target.tvTilte = null;
    target.ivRight = null;
    target.rlRight = null;
    target.rlTitle = null;
    target.titleBar = null;
    target.ivHead = null;
    target.tvEducation = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.tvDay = null;
    target.llChoose = null;
    target.llSure = null;
    target.ivWoman = null;
    target.ivMan = null;
    target.tvWoman = null;
    target.tvMan = null;
    target.tvRight = null;
    target.llLayout = null;

    // Removing each listener breaks the link from that view back to the activity through target.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlTitleView.setOnClickListener(null);
    rlTitleView = null;
    titleBarView.setOnClickListener(null);
    titleBarView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    llChooseView.setOnClickListener(null);
    llChooseView = null;
    llSureView.setOnClickListener(null);
    llSureView = null;
    ivWomanView.setOnClickListener(null);
    ivWomanView = null;
    ivManView.setOnClickListener(null);
    ivManView = null;
    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
  }
}
