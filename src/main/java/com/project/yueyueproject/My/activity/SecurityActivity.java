package com.project.yueyueproject.My.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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

        TextView tvTilte = findViewById(R.id.tv_tilte);
        tvTilte.setVisibility(View.VISIBLE);
        tvTilte.setText("安全设置");
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity(instance);
            }
        });
    }
}
