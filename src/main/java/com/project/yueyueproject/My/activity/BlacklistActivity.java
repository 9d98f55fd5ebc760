package com.project.yueyueproject.My.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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

        TextView tvTilte = findViewById(R.id.tv_tilte);
        tvTilte.setVisibility(View.VISIBLE);
        tvTilte.setText("黑名单");
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity(instance);
            }
        });
    }
}
