/*
 * Shows two fragments under a two-tab TabLayout, with each fragment created once in initView and
 * stored in mFragments at its tab position. Selecting a tab calls setFragmentPosition, which hides
 * the fragment shown last and shows the selected one inside fl_lookme. lastIndex carries the last
 * position from one call to the next, and the back area closes the activity through
 * finishActivity.
 */
package com.project.yueyueproject.My.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.project.yueyueproject.My.fragment.ISeeFragment;
import com.project.yueyueproject.My.fragment.LookmeFragment;
import com.project.yueyueproject.R;
import com.project.yueyueproject.Utils.EnglishActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 谁看过我 / 我看过谁
 */
public class LookmeActivity extends EnglishActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * The activity itself, passed to the base-class helpers addActivity and finishActivity.
     */
    private LookmeActivity instance;
    private List<Fragment> mFragments;
    /**
     * Position of the fragment shown last; it starts at 0, which matches the fragment shown first
     * in initView.
     */
    private int lastIndex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lookme);
        ButterKnife.bind(this);
        instance = this;
        addActivity(instance);

        initView();
    }

    private void initView() {
        mFragments = new ArrayList<>();
        // List order must match tab order, because tab.getPosition() is used directly as the list
        // index.
        mFragments.add(new LookmeFragment().newInstance(0));
        mFragments.add(new ISeeFragment().newInstance(1));

        tabLayout.addTab(tabLayout.newTab().setText("谁看过我"));
        tabLayout.addTab(tabLayout.newTab().setText("我看过谁"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setFragmentPosition(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting the current tab does nothing, because no transaction is needed.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Shows the first fragment at once. lastIndex is already 0, so fragment 0 is hidden, then
        // added and shown in the same transaction, and it ends up visible.
        setFragmentPosition(0);
    }

    /**
     * 切换到指定位置的 Fragment
     */
    private void setFragmentPosition(int position) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment currentFragment = mFragments.get(position);
        // Read before lastIndex is overwritten. For example, going from tab 0 to tab 1 hides
        // fragment 0 and records 1 for the next switch.
        Fragment lastFragment = mFragments.get(lastIndex);
        lastIndex = position;
        ft.hide(lastFragment);
        // Each fragment is added only on its first selection; later switches only hide and show
        // it, so it keeps its views and state.
        if (!currentFragment.isAdded()) {
            ft.add(R.id.fl_lookme, currentFragment);
        }
        ft.show(currentFragment);
        // Commits even if the activity state has already been saved; the cost is that this switch
        // may not be restored.
        ft.commitAllowingStateLoss();
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        finishActivity(instance);
    }
}
