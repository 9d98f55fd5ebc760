/*
 * Shows the About screen with a title and the installed app version read from the package manager.
 */
package com.project.yueyueproject.My.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.project.yueyueproject.R;
import com.project.yueyueproject.Utils.EnglishActivity;

/**
 * Description：关于月约界面, shows the installed version of the app.
 */
public class AboutActivity extends EnglishActivity {
    /**
     * Set in onCreate before any use and passed to addActivity.
     */
    private AboutActivity instance;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        instance = this;
        addActivity(instance);

        initTitleBar("关于月约");

        TextView tvVersion = findViewById(R.id.tv_version);
        try {
            // Builds the label from this app's own package version name, e.g. versionName 1.2.0
            // gives "V1.2.0"; flag 0 asks for no extra package details.
            tvVersion.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException is checked and must be caught; here the label is left empty.
            tvVersion.setText("");
        }
    }
}
