/*
 * Shows the forgot-password screen, binds its views with ButterKnife and registers itself through
 * addActivity. A click on ll_nextblack opens ResetPassActivity, and a click on rl_back finishes
 * this activity through finishActivity. ll_next is also routed here but has no case in the switch,
 * so its clicks have no effect.
 */
package com.project.yueyueproject.LoginBage;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.yueyueproject.R;
import com.project.yueyueproject.Utils.EnglishActivity;

public class ForgetPassActivity extends EnglishActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.ll_nextblack)
    LinearLayout llNextblack;
    @BindView(R.id.ll_next)
    LinearLayout llNext;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_tilte)
    TextView tvTilte;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpass);
        // Binding must follow setContentView, because the required lookups search the layout that
        // call inflates and throw if an id is absent.
        ButterKnife.bind(this);
        addActivity(this);
        initView();
    }

    private void initView() {

    }

    @OnClick({R.id.ll_nextblack, R.id.ll_next, R.id.rl_back})
    public void onViewClicked(View view) {
        // The three click ids share one handler, so the view id picks the action; any id without a
        // case falls through and does nothing.
        switch (view.getId()) {
            case R.id.ll_nextblack:
                jumpToActivity(ResetPassActivity.class);
                break;
            case R.id.rl_back:
                finishActivity(ForgetPassActivity.this);
                break;
        }
    }
}
