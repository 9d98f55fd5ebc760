/*
 * Shows the interactive-notification screen. It binds the title and back button with ButterKnife,
 * sets the title text, and closes through finishActivity when back is tapped.
 */
package com.project.yueyueproject.My.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.yueyueproject.R;
import com.project.yueyueproject.Utils.EnglishActivity;

/**
 * 互动通知
 */
public class InteractiveActivity extends EnglishActivity {
    @BindView(R.id.tv_tilte)
    TextView tvTilte;

    private InteractiveActivity instance;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interactive);
        ButterKnife.bind(this);
        instance = this;
        addActivity(instance);

        // The title is made visible and filled by hand here, not through initTitleBar.
        tvTilte.setVisibility(View.VISIBLE);
        tvTilte.setText("互动通知");
    }

    /**
     * Bound to rl_back by ButterKnife.bind; the view argument is unused because only one view maps
     * here.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        finishActivity(instance);
    }
}
