/*
 * Shows the wallet screen with a balance line and three tab fragments inside fl_wallet. The
 * balance text is set only from MessageInfo events of type "yueCoin". Tab switching hides the
 * fragment shown last and shows the selected one, adding each fragment on first use, and lastIndex
 * carries the last position between calls. Taps on rl_back close the activity, and taps on
 * ll_withdrawal open WithdrawalActivity.
 */
package com.project.yueyueproject.My.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.project.yueyueproject.Bean.MessageInfo;
import com.project.yueyueproject.My.fragment.EarnFragment;
import com.project.yueyueproject.My.fragment.WalletFragment;
import com.project.yueyueproject.My.fragment.WithdrawalFragment;
import com.project.yueyueproject.R;
import com.project.yueyueproject.Utils.EnglishActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的钱包：YUE币余额，充值 / 收支明细 / 提现记录
 */
public class WalletActivity extends EnglishActivity {
    @BindView(R.id.tv_tilte)
    TextView tvTilte;
    @BindView(R.id.tv_yuecoin)
    TextView tvYuecoin;
    @BindView(R.id.ll_withdrawal)
    LinearLayout llWithdrawal;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * The activity itself, passed to addActivity and finishActivity.
     */
    private WalletActivity instance;
    private List<Fragment> mFragments;
    /**
     * Position of the fragment shown last; it starts at 0 to match the first call in initView.
     */
    private int lastIndex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);
        instance = this;
        addActivity(instance);

        initView();
    }

    private void initView() {
        tvTilte.setVisibility(View.VISIBLE);
        tvTilte.setText("我的钱包");

        mFragments = new ArrayList<>();
        // List order must match the tab order below, because the tab position is used directly as
        // the list index.
        mFragments.add(new WalletFragment().newInstance(0));
        mFragments.add(new EarnFragment().newInstance(1));
        mFragments.add(new WithdrawalFragment().newInstance(2));

        tabLayout.addTab(tabLayout.newTab().setText("充值"));
        tabLayout.addTab(tabLayout.newTab().setText("收支明细"));
        tabLayout.addTab(tabLayout.newTab().setText("提现记录"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setFragmentPosition(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // lastIndex is 0 here, so fragment 0 is hidden, then added and shown in the same
        // transaction, and it ends up visible.
        setFragmentPosition(0);
    }

    /**
     * 切换到指定位置的 Fragment
     */
    private void setFragmentPosition(int position) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment currentFragment = mFragments.get(position);
        // Read before lastIndex is overwritten. For example, going from tab 2 to tab 0 hides
        // fragment 2, records 0 and shows fragment 0 again without re-adding it.
        Fragment lastFragment = mFragments.get(lastIndex);
        lastIndex = position;
        ft.hide(lastFragment);
        // Each fragment is added once; later switches only hide and show it, so it keeps its
        // state.
        if (!currentFragment.isAdded()) {
            ft.add(R.id.fl_wallet, currentFragment);
        }
        ft.show(currentFragment);
        // Commits even after the state has been saved; the cost is that this switch may not
        // survive a restore.
        ft.commitAllowingStateLoss();
    }

    /**
     * WalletFragment 发来的YUE币余额
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageInfo info) {
        // The constant is on the left, so a null type is simply ignored; any other type leaves the
        // balance unchanged.
        if ("yueCoin".equals(info.getType())) {
            tvYuecoin.setText(info.getPrice());
        }
    }

    @OnClick({R.id.rl_back, R.id.ll_withdrawal})
    public void onViewClicked(View view) {
        // One handler serves both views and picks the action by id; any other id does nothing.
        switch (view.getId()) {
            case R.id.rl_back:
                finishActivity(instance);
                break;
            case R.id.ll_withdrawal:   //支付宝提现
                jumpToActivity(WithdrawalActivity.class);
                break;
        }
    }
}
