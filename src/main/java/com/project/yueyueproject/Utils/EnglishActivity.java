/*
 * Base screen that applies the language saved through SharedPreferencesUtility to the app's
 * resources when it is created. It applies the language again, followed by recreate(), whenever
 * the string EVENT_REFRESH_LANGUAGE arrives on the default EventBus. Subclasses also get a
 * jumpToActivity that starts a plain intent, and a title-bar helper. The EventBus registration
 * made in onCreate is undone in onDestroy, so each instance receives events only between the two.
 */
package com.project.yueyueproject.Utils;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.weldatra.paysdk.mylibrary.BaseActivity;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.R;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnglishActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        changeAppLanguage();
    }

    @Override
    public void jumpToActivity(Class mClass) {
        startActivity(new Intent(this, mClass));
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where recreate() is called; any other
     * string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        switch (event) {
            case "EVENT_REFRESH_LANGUAGE":
                changeAppLanguage();
                // recreate() rebuilds the activity so its layouts and strings load again under the
                // locale set just before.
                recreate();
                break;
        }
    }

    public void changeAppLanguage() {
        String language = SharedPreferencesUtility.getLanguageLocal(this);
        // A missing or empty saved value leaves the current configuration unchanged.
        if (language != null && !"".equals(language)) {
            // new Locale(language) treats the stored value as a language code only, with no
            // region.
            Locale myLocale = new Locale(language);
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = myLocale;
            res.updateConfiguration(conf, dm);
        }
    }

    /**
     * Shows title in the title bar (tv_tilte); its back button (rl_back) closes the screen.
     */
    protected void initTitleBar(String title) {
        TextView tvTilte = findViewById(R.id.tv_tilte);
        tvTilte.setVisibility(View.VISIBLE);
        tvTilte.setText(title);
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity(EnglishActivity.this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus stops holding this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

}
