/*
 * Opens the blacklist screen: it inflates the layout, registers itself through addActivity and
 * sets the title bar text. No list data is loaded here.
 */
package com.project.yueyueproject.My.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.project.yueyueproject.R;
import com.project.yueyueproject.Utils.EnglishActivity;

/**
 * Description：黑名单界面
 */
public class BlacklistActivity extends EnglishActivity {
    private BlacklistActivity instance;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blacklist);
        instance = this;
        addActivity(instance);

        initTitleBar("黑名单");
    }
}
