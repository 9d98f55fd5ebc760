/*
 * Binds EditDataActivity's profile-editing views and sends taps on five views to the activity's
 * onViewClicked. The constructor looks up every id under the source view, checks its class and
 * stores it in the activity. Clickable views are also kept in private fields, each with a
 * debouncing listener. unbind clears the activity's fields, then removes those listeners, and
 * works only once per binding. A missing id or a mismatched class throws IllegalStateException
 * during binding.
 */
package com.project.yueyueproject.My.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class EditDataActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null as the sign of a second call.
   */
  private EditDataActivity target;

  /**
   * Kept only so unbind can detach the listener. editdataRootView is the one clickable view with
   * no matching activity field.
   */
  private View rlBackView;

  private View rlRightView;

  private View rlCountryView;

  private View rlAdressView;

  private View editdataRootView;

  @UiThread
  public EditDataActivity_ViewBinding(EditDataActivity target) {
    // The one-argument form searches the window's decor view, so it must run after the layout is
    // set, and ids are found anywhere in the window, title bar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDataActivity_ViewBinding(final EditDataActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Lookup and cast are split because the same View becomes rlBack, rlBackView and the
    // listener's source.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The listener passes the tapped view, so one handler serves rlBack, rlRight, rlCountry,
    // rlAdress and the root. Repeat taps are dropped until DebouncingOnClickListener re-enables
    // itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_tilte, "field 'tvTilte'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onViewClicked'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recycleEdit = Utils.findRequiredViewAsType(source, R.id.recycle_edit, "field 'recycleEdit'", RecyclerView.class);
    // tvName is cast to EditText despite its prefix, so the layout must provide an editable view
    // at tv_name; tvEducation below is the same case.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.rlSex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rlBir = Utils.findRequiredViewAsType(source, R.id.rl_bir, "field 'rlBir'", RelativeLayout.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", EditText.class);
    target.rlEducation = Utils.findRequiredViewAsType(source, R.id.rl_education, "field 'rlEducation'", RelativeLayout.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_country, "field 'rlCountry' and method 'onViewClicked'");
    target.rlCountry = Utils.castView(view, R.id.rl_country, "field 'rlCountry'", RelativeLayout.class);
    rlCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_adress, "field 'rlAdress' and method 'onViewClicked'");
    target.rlAdress = Utils.castView(view, R.id.rl_adress, "field 'rlAdress'", RelativeLayout.class);
    rlAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDat = Utils.findRequiredViewAsType(source, R.id.tv_dat, "field 'tvDat'", TextView.class);
    target.recycleDat = Utils.findRequiredViewAsType(source, R.id.recycle_dat, "field 'recycleDat'", RecyclerView.class);
    target.tvLanuge = Utils.findRequiredViewAsType(source, R.id.tv_lanuge, "field 'tvLanuge'", TextView.class);
    target.recycleLanuge = Utils.findRequiredViewAsType(source, R.id.recycle_lanuge, "field 'recycleLanuge'", RecyclerView.class);
    target.tvLove = Utils.findRequiredViewAsType(source, R.id.tv_love, "field 'tvLove'", TextView.class);
    target.recycleLove = Utils.findRequiredViewAsType(source, R.id.recycle_love, "field 'recycleLove'", RecyclerView.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
    target.tvTextNumber = Utils.findRequiredViewAsType(source, R.id.tv_textNumber, "field 'tvTextNumber'", TextView.class);
    target.rlContext = Utils.findRequiredViewAsType(source, R.id.rl_context, "field 'rlContext'", RelativeLayout.class);
    target.etIntroducedetail = Utils.findRequiredViewAsType(source, R.id.et_introducedetail, "field 'etIntroducedetail'", EditText.class);
    target.tvIntroduceNumber = Utils.findRequiredViewAsType(source, R.id.tv_introduceNumber, "field 'tvIntroduceNumber'", TextView.class);
    target.rlIntroduce = Utils.findRequiredViewAsType(source, R.id.rl_introduce, "field 'rlIntroduce'", RelativeLayout.class);
    // editdata_root is bound for clicks only, with no activity field, so unbind clears its
    // listener but no target field.
    view = Utils.findRequiredView(source, R.id.editdata_root, "method 'onViewClicked'");
    editdataRootView = view;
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
    EditDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to its views; the views still hold their
    // listeners until the block below.
    target.ivLeft = null;
    target.rlBack = null;
    target.tvTilte = null;
    target.tvRight = null;
    target.rlRight = null;
    target.titleBar = null;
    target.rlTitle = null;
    target.recycleEdit = null;
    target.tvName = null;
    target.rlName = null;
    target.tvGender = null;
    target.rlSex = null;
    target.tvDate = null;
    target.rlBir = null;
    target.tvEducation = null;
    target.rlEducation = null;
    target.tvCountry = null;
    target.rlCountry = null;
    target.tvPlace = null;
    target.rlAdress = null;
    target.tvDat = null;
    target.recycleDat = null;
    target.tvLanuge = null;
    target.recycleLanuge = null;
    target.tvLove = null;
    target.recycleLove = null;
    target.etDetail = null;
    target.tvTextNumber = null;
    target.rlContext = null;
    target.etIntroducedetail = null;
    target.tvIntroduceNumber = null;
    target.rlIntroduce = null;

    // The anonymous listeners capture target, so each is removed to stop the views from keeping
    // the activity reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
    rlCountryView.setOnClickListener(null);
    rlCountryView = null;
    rlAdressView.setOnClickListener(null);
    rlAdressView = null;
    editdataRootView.setOnClickListener(null);
    editdataRootView = null;
  }
}

