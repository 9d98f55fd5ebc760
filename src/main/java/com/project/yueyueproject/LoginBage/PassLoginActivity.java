/*
 * Shows the password login layout and wires two controls: the back button closes the screen
 * through finishActivity, and tv_forget opens ForgetPassActivity. Nothing in this code sends a
 * request.
 */
package com.project.yueyueproject.LoginBage;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.project.yueyueproject.R;
import com.project.yueyueproject.Utils.EnglishActivity;

/**
 * Password login, opened from the login screen's tv_gologin. ApiService has no password login, so
 * this screen only leads on to ForgetPassActivity.
 */
public class PassLoginActivity extends EnglishActivity {
    private PassLoginActivity instance;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passlogin);
        instance = this;
        // Registered with EnglishActivity, matched by the finishActivity(instance) call in the
        // back handler below.
        addActivity(instance);
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity(instance);
            }
        });
        findViewById(R.id.tv_forget).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToActivity(ForgetPassActivity.class);
            }
        });
    }
}
