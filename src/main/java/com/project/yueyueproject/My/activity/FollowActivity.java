/*
 * Shows follows, fans and friends as three fragments switched by a three-tab TabLayout, and labels
 * each tab with its count from the server. onCreate binds views, then initView builds the fragment
 * list and the tabs in matching order and shows index 0; getFriendCount then fills the labels.
 * Switching adds each fragment once and afterwards only hides or shows it, with lastIndex tracking
 * the visible one.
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
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.Bean.FriendCountBean;
import com.project.yueyueproject.My.fragment.FansFragement;
import com.project.yueyueproject.My.fragment.MyFollowFragment;
import com.project.yueyueproject.My.fragment.YueFriendFragment;
import com.project.yueyueproject.R;
import com.project.yueyueproject.RxJavaUtils.RetrofitHttpUtil;
import com.project.yueyueproject.Utils.Constants;
import com.project.yueyueproject.Utils.EnglishActivity;
import com.weldatra.paysdk.retrofitutils.result.HttpResponseException;
import com.weldatra.paysdk.retrofitutils.rxjava.observable.SchedulerTransformer;
import com.weldatra.paysdk.retrofitutils.rxjava.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注 / 粉丝 / 约友 列表
 */
public class FollowActivity extends EnglishActivity {
    /**
     * Filled by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    private FollowActivity instance;
    /**
     * Index i must match tab position i, since tab.getPosition() is used directly as the list
     * index.
     */
    private List<Fragment> mFragments;
    /**
     * Position of the fragment now shown; it starts at 0, matching the first
     * setFragmentPosition(0) call.
     */
    private int lastIndex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow);
        ButterKnife.bind(this);
        instance = this;
        addActivity(instance);

        initView();
        getFriendCount();
    }

    private void initView() {
        mFragments = new ArrayList<>();
        // The list stores whatever newInstance returns; the arguments 0, 1 and 2 follow list
        // order.
        mFragments.add(new MyFollowFragment().newInstance(0));
        mFragments.add(new FansFragement().newInstance(1));
        mFragments.add(new YueFriendFragment().newInstance(2));

        tabLayout.addTab(tabLayout.newTab().setText("关注"));
        tabLayout.addTab(tabLayout.newTab().setText("粉丝"));
        tabLayout.addTab(tabLayout.newTab().setText("约友"));
        // The listener is attached after the tabs, so TabLayout's automatic selection of the first
        // added tab does not reach it; the explicit call below shows fragment 0. Reselecting the
        // current tab does nothing.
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
        setFragmentPosition(0);
    }

    /**
     * 切换到指定位置的 Fragment
     */
    private void setFragmentPosition(int position) {
        // Trace from tab 0 to tab 2: lastIndex is 0, so fragment 0 is hidden; fragment 2 is added
        // to fl_follow on its first visit and shown; lastIndex becomes 2. Hidden fragments stay
        // added and keep their state.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment currentFragment = mFragments.get(position);
        Fragment lastFragment = mFragments.get(lastIndex);
        // lastFragment is read before lastIndex moves. On the first call both indexes are 0, so
        // the same fragment is hidden and then shown in one transaction.
        lastIndex = position;
        ft.hide(lastFragment);
        if (!currentFragment.isAdded()) {
            ft.add(R.id.fl_follow, currentFragment);
        }
        ft.show(currentFragment);
        // commitAllowingStateLoss lets a switch go through even after the activity state is saved,
        // but that change may then not be restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * 获取关注数，粉丝数，好友数，显示在标签上
     */
    private void getFriendCount() {
        String mToken = SharedPreferencesUtility.getAccessToken(instance);
        RetrofitHttpUtil.getApiService()
                .setFriendCount(mToken)
                .compose(this.<FriendCountBean>bindToLifecycle())
                .compose(SchedulerTransformer.<FriendCountBean>transformer())
                .subscribe(new BaseObserver<FriendCountBean>() {
                    @Override
                    protected void onSuccess(FriendCountBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                                // All three tabs exist because initView runs before this request;
                                // e.g. concernCount 5 sets the first label to "关注(5)". On failure
                                // the plain labels stay.
                                tabLayout.getTabAt(0).setText("关注(" + bean.getData().getConcernCount() + ")");
                                tabLayout.getTabAt(1).setText("粉丝(" + bean.getData().getFansCount() + ")");
                                tabLayout.getTabAt(2).setText("约友(" + bean.getData().getFriendCount() + ")");
                            } else {
                                ToastShort(instance, "fail : " + bean.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onFailed(HttpResponseException e) {
                        super.onFailed(e);
                        ToastShort(instance, e.getMessage());
                    }
                });
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        finishActivity(instance);
    }
}
