/*
 * Shows the splash layout and, one second later through a Handler message, picks the next screen.
 * It opens MainActivity when a token is stored and getIsInfoDone returns 1, PersonalActivity when
 * a token exists with any other value, and ChinaLoginActivity when the token is empty. The splash
 * then finishes itself.
 */
package com.project.yueyueproject;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.ChatBage.Preferences;
import com.project.yueyueproject.LoginBage.ChinaLoginActivity;
import com.project.yueyueproject.LoginBage.PersonalActivity;
import com.project.yueyueproject.Utils.EnglishActivity;

public class SplashActivity extends EnglishActivity {
    private static final int GO_HOME = 1;
    private static final int TIME = 1000;//单位毫秒
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    private SplashActivity instance;
    private String token = "";

    /**
     * Created on the UI thread with the no-argument constructor, so it handles messages on the
     * main Looper; GO_HOME is the only message it acts on.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GO_HOME:
                    goHome();
                    break;
            }
        };
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        instance = this;
        ButterKnife.bind(this);
        //状态栏深色字体
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        initData();
    }

    private void initData() {
        // Read once here, so the route uses the token as stored at creation, not as it is when the
        // delay fires.
        token=Preferences.getUserToken();
        //一秒后进入系统
        handler.sendEmptyMessageDelayed(GO_HOME, TIME);
    }

    /**
     * 根据条件判断进入哪个界面
     */
    private void goHome() {
        int type = SharedPreferencesUtility.getIsInfoDone(instance);
        // An empty token routes to ChinaLoginActivity whatever getIsInfoDone returned.
        if(!token.equals("")){
            if(type==1){
                jumpToActivity(MainActivity.class);
            }else{
                Intent intent = new Intent(instance, PersonalActivity.class);
                // The "bool" extra is set to false for PersonalActivity to read.
                intent.putExtra("bool", false);
                startActivity(intent);
            }
        }else {
            jumpToActivity(ChinaLoginActivity.class);
        }
        // finish runs after all three routes, so the splash does not remain in the back stack.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before the delay opens nothing afterwards.
        handler.removeMessages(GO_HOME);
    }
}
