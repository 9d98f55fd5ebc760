/*
 * Shows the settings screen: onCreate inflates the layout, binds the views, reads the stored token
 * and sets the title, and from then on each tap on a wired row reaches onViewClicked. The
 * security, notice, blacklist, opinion and about rows each open their own screen through
 * jumpToActivity. Back finishes this activity. Exit wipes the stored login data, finishes the open
 * activities and starts the login screen.
 */
package com.project.yueyueproject.My.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.ChatBage.Preferences;
import com.project.yueyueproject.LoginBage.ChinaLoginActivity;
import com.project.yueyueproject.R;
import com.project.yueyueproject.Utils.EnglishActivity;

/**
 * Description：设置界面
 */

public class SetupActiivty extends EnglishActivity {
    private SetupActiivty instance;
    private String token;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);
        // Must follow setContentView, because binding looks the views up in the inflated layout,
        // and initView then uses tvTilte.
        ButterKnife.bind(this);
        instance = this;
        token = SharedPreferencesUtility.getToken(instance);
        addActivity(instance);


        initView();
    }

    private void initView() {

        tvTilte.setVisibility(View.VISIBLE);
        tvTilte.setText("设置");
    }

    /**
     * Only the seven ids listed here are wired to this method; rl_cache and rl_customer are bound
     * below, but a tap on them reaches nothing in this class.
     */
    @OnClick({R.id.rl_back, R.id.rl_security, R.id.rl_notice, R.id.rl_blacklist, R.id.rl_opinion, R.id.rl_about, R.id.rl_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rl_back:
                finishActivity(instance);
                break;
            case R.id.rl_security:
                jumpToActivity(SecurityActivity.class);          //  安全设置
                break;
            case R.id.rl_notice:                                 //  通知提示
                jumpToActivity(NoticeActivity.class);
                break;
            case R.id.rl_blacklist:
                jumpToActivity(BlacklistActivity.class);         //  黑名单
                break;
            case R.id.rl_opinion:                                //  意见反馈
                jumpToActivity(OpinionActivity.class);
                break;
            case R.id.rl_about:                                  //  关于月约
                jumpToActivity(AboutActivity.class);
                break;
            case R.id.rl_exit:                                  //  退出账号
                // Exit runs in this order: the access token, nickname and avatar in
                // SharedPreferencesUtility and the account and token in Preferences are cleared
                // first. Then finishAllActivity runs, and only after that is the login screen
                // started from this activity's context.
                SharedPreferencesUtility.clearAccessToken(instance);
                SharedPreferencesUtility.clearNickname(instance);
                SharedPreferencesUtility.clearAvatar(instance);
                Preferences.clearUserAccount();
                Preferences.clearUserToken();
                finishAllActivity();
                jumpToActivity(ChinaLoginActivity.class);
                break;
        }
    }


    /**
     * Filled in by SetupActiivty_ViewBinding when ButterKnife.bind runs and set back to null when
     * that binding is unbound, so these fields are valid only between bind and unbind.
     */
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
    @BindView(R.id.rl_security)
    RelativeLayout rlSecurity;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.rl_blacklist)
    RelativeLayout rlBlacklist;
    @BindView(R.id.rl_opinion)
    RelativeLayout rlOpinion;
    @BindView(R.id.rl_cache)
    RelativeLayout rlCache;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @BindView(R.id.rl_exit)
    RelativeLayout rlExit;
}
