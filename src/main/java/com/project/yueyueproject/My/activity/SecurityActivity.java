/*
 * Shows the security settings layout under its title and registers itself through addActivity; it
 * sets no listeners and loads no data.
 */
package com.project.yueyueproject.My.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.project.yueyueproject.R;
import com.project.yueyueproject.Utils.EnglishActivity;

/**
 * Description：安全设置界面
 */
public class SecurityActivity extends EnglishActivity {
    private SecurityActivity instance;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security);
        instance = this;
        addActivity(instance);

        initTitleBar("安全设置");
    }
}
