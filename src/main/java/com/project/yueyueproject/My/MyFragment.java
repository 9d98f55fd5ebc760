/*
 * Shows the signed-in user's profile page: a collapsing header, profile details, follow, fan and
 * friend counts, and a list of tasks. initView sets up the toolbar, the icon swapping and the
 * list, then calls getMySelfData, and onResume calls it again so the page reloads each time the
 * fragment resumes. getMySelfData fetches the profile with the stored access token and, only when
 * that succeeds, calls getPageData, which fetches the counts and both task lists and installs a
 * new adapter. Both requests are bound to the fragment's lifecycle, and onViewClicked sends taps
 * on the header and menu rows to other screens.
 */
package com.project.yueyueproject.My;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.weldatra.paysdk.retrofitutils.result.HttpResponseException;
import com.weldatra.paysdk.retrofitutils.rxjava.observable.SchedulerTransformer;
import com.weldatra.paysdk.retrofitutils.rxjava.observer.BaseObserver;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.Adapters.MySelfAdapter;
import com.project.yueyueproject.Bean.MyPageBean;
import com.project.yueyueproject.Bean.MySelfBean;
import com.project.yueyueproject.ChatBage.Preferences;
import com.project.yueyueproject.Listener.AppBarStateChangeListener;
import com.project.yueyueproject.My.activity.FollowActivity;
import com.project.yueyueproject.My.activity.InteractiveActivity;
import com.project.yueyueproject.My.activity.LookmeActivity;
import com.project.yueyueproject.My.activity.MyspaceActivity;
import com.project.yueyueproject.My.activity.SetupActiivty;
import com.project.yueyueproject.My.activity.VipCenterActivity;
import com.project.yueyueproject.My.activity.WalletActivity;
import com.project.yueyueproject.R;
import com.project.yueyueproject.RxJavaUtils.RetrofitHttpUtil;
import com.project.yueyueproject.Utils.Constants;
import com.project.yueyueproject.Utils.EnglishFragment;
import com.project.yueyueproject.Utils.IsEmptyUtils;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
public class MyFragment extends EnglishFragment {
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.ll_sex1)
    LinearLayout llSex1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.yuefriend)
    LinearLayout yuefriend;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_setup)
    ImageView ivSetup;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_dengji)
    TextView tvDengji;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.iv_head)
    CircularImageView ivHead;
    @BindView(R.id.tv_guanzhunum)
    TextView tvGuanzhunum;
    @BindView(R.id.tv_fensinum)
    TextView tvFensinum;
    @BindView(R.id.tv_yuefriend)
    TextView tvYuefriend;
    @BindView(R.id.ll_members)
    LinearLayout llMembers;
    @BindView(R.id.recycle_my)
    RecyclerView recycleMy;
    @BindView(R.id.ll_myspace)
    LinearLayout llMyspace;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.ll_lookme)
    LinearLayout llLookme;
    @BindView(R.id.ll_interactive)
    LinearLayout llInteractive;
    @BindView(R.id.ll_guanzhu)
    LinearLayout llGuanzhu;
    @BindView(R.id.ll_fensi)
    LinearLayout llFensi;
    /**
     * Set to the host activity in initView. Glide, the toasts and the token lookups all use it, so
     * it is null until initView has run.
     */
    private Context instance;
    private Integer key = null;

    /**
     * Both task lists are replaced outright by the lists from each page response, not added to.
     * The empty lists only last until the first successful load.
     */
    private List<MyPageBean.DataBean.AppTaskEverydayListBean> mAppTaskEverydayListData = new ArrayList<>();   //每日任务
    private List<MyPageBean.DataBean.AppTaskNewListBean> mAppTaskNewListData= new ArrayList<>();  //新手任务

    /**
     * Puts the position into the arguments bundle under "position". Arguments survive the system
     * recreating the fragment, while constructor parameters would not.
     */
    public static MyFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        MyFragment resultFragment = new MyFragment();
        resultFragment.setArguments(bundle);
        return resultFragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {
        // Captures the activity context before the network calls and the list setup below, which
        // depend on it.
        instance = getActivity();
        Log.e("tag", "userid====" +  Preferences.getUserAccount());

        collapsingToolbar.setTitle("我的");
        collapsingToolbar.setCollapsedTitleGravity(Gravity.LEFT);
        collapsingToolbar.setExpandedTitleGravity(Gravity.LEFT);
        // The expanded title color is fully transparent, so "我的" shows only once the toolbar has
        // collapsed.
        collapsingToolbar.setExpandedTitleColor(Color.parseColor("#00000000"));
        collapsingToolbar.setCollapsedTitleTextAppearance(R.style.TitleTextSize);
        collapsingToolbar.setCollapsedTitleTextColor(Color.BLACK);
        // Swaps the share and settings icons as the app bar moves. The expanded and in-between
        // states use the same pair of icons, and only the fully collapsed state uses the other
        // pair.
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    ivShare.setImageResource(R.mipmap.wode_fenxiang);
                    ivSetup.setImageResource(R.mipmap.wode_shezhi);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    ivShare.setImageResource(R.mipmap.chazhao);
                    ivSetup.setImageResource(R.mipmap.heisegengduo);
                } else {
                    //中间状态
                    ivShare.setImageResource(R.mipmap.wode_fenxiang);
                    ivSetup.setImageResource(R.mipmap.wode_shezhi);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(instance);
        recycleMy.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the list moves with the enclosing scrolling layout
        // instead of scrolling on its own. Fixed size lets RecyclerView skip measuring again when
        // the adapter changes.
        recycleMy.setNestedScrollingEnabled(false);
        recycleMy.setHasFixedSize(true);
        Log.e("tag", "ceshi===" + IsEmptyUtils.isEmpty(key));
        getMySelfData();
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so changes made in screens opened from here show up on return.
        super.onResume();
        getMySelfData();
    }

    private void getMySelfData() {
        // The token is read again on each call, so a token stored after login is picked up without
        // rebuilding the fragment.
        String token = SharedPreferencesUtility.getAccessToken(instance);
        RetrofitHttpUtil.getApiService().setMySelf(token)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }).subscribe(new BaseObserver<MySelfBean>() {
            @Override
            protected void onSuccess(MySelfBean mySelfBean) {
                // A null body is dropped without any message, while a body with a non-success code
                // shows its server message. getData() is assumed to be non-null whenever the code
                // is success.
                if (mySelfBean != null) {
                    if (mySelfBean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                        // The placeholder avatar shows while the image loads, and centerCrop fills
                        // the circular view.
                        Glide.with(instance).load(mySelfBean.getData().getAvatar()).placeholder(R.mipmap.img_avatar_1).centerCrop().into(ivHead);
                        // Sex 0 hides the badge, 1 and 2 each set their own background, icon and
                        // age, and any other value leaves the badge as it was.
                        if (mySelfBean.getData().getSex() == 0) {
                            llSex1.setVisibility(View.GONE);
                        } else if (mySelfBean.getData().getSex() == 1) {
                            llSex1.setBackgroundResource(R.drawable.shape_btn_af2);
                            ivSex.setBackgroundResource(R.mipmap.nan_icon);
                            // The int age is joined to an empty string on purpose. setText(int)
                            // would treat the number as a string resource id and could throw.
                            tvYear.setText("" + mySelfBean.getData().getAge());
                        } else if (mySelfBean.getData().getSex() == 2) {
                            llSex1.setBackgroundResource(R.drawable.shape_btn_fe);
                            ivSex.setBackgroundResource(R.mipmap.girl);
                            tvYear.setText("" + mySelfBean.getData().getAge());
                        }
                        tvName.setText(mySelfBean.getData().getNickname());
                        // The level id is turned into a string for the same reason, so setText is
                        // not given a resource id.
                        tvDengji.setText(mySelfBean.getData().getMemberLevelId() + "");
                        tvSignature.setText(mySelfBean.getData().getSign());
                        // The page data is requested only after the profile succeeds, so a failed
                        // profile load also leaves the counts and tasks unloaded.
                        getPageData();
                    } else {
                        ToastShort(instance, "fail : " + mySelfBean.getMessage());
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

    private void getPageData() {
        String token = SharedPreferencesUtility.getAccessToken(instance);
        RetrofitHttpUtil.getApiService().setPageData(token)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }).subscribe(new BaseObserver<MyPageBean>() {
            @Override
            protected void onSuccess(MyPageBean myPageBean) {
                if (myPageBean != null) {
                    if (myPageBean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {

                        // The counts are turned into strings before display so that setText does
                        // not read them as resource ids.
                        tvGuanzhunum.setText(myPageBean.getData().getConcernCount()+"");
                        tvFensinum.setText(myPageBean.getData().getFansCount()+"");
                        tvYuefriend.setText(myPageBean.getData().getFriendCount()+"");

                        mAppTaskEverydayListData = myPageBean.getData().getAppTaskEverydayList();
                        mAppTaskNewListData = myPageBean.getData().getAppTaskNewList();

                        // A new adapter is built on every load, holding the freshly replaced
                        // lists, rather than updating the old one in place.
                        MySelfAdapter mAdapter = new MySelfAdapter(instance,mAppTaskEverydayListData,mAppTaskNewListData);
                        recycleMy.setAdapter(mAdapter);
                    } else {
                        ToastShort(instance, "fail : " + myPageBean.getMessage());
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

    @Override
    protected void lazyLoadData() {

    }

    @OnClick({R.id.iv_head, R.id.ll_members, R.id.ll_guanzhu, R.id.ll_fensi, R.id.ll_myspace, R.id.ll_wallet,
            R.id.ll_lookme, R.id.ll_interactive, R.id.yuefriend, R.id.iv_setup})
    public void onViewClicked(View view) {
        // Only the my-space case builds an Intent by hand, because it is the only one that needs
        // an extra. The other cases use jumpToActivity.
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_members:   //会员
                jumpToActivity(instance, VipCenterActivity.class);
                break;
            case R.id.ll_guanzhu:   //关注
                // The follow, fans and 约友 rows all open FollowActivity with no extras, so the same
                // screen opens from each of them.
                jumpToActivity(instance, FollowActivity.class);
                break;
            case R.id.ll_fensi:   //粉丝
                jumpToActivity(instance, FollowActivity.class);
                break;
            case R.id.ll_myspace:   //我的动态
                intent = new Intent(instance, MyspaceActivity.class);
                intent.putExtra("idother", "");//想要去的id
                startActivity(intent);
                break;
            case R.id.ll_wallet:   //我的钱包
                jumpToActivity(instance, WalletActivity.class);
                break;
            case R.id.ll_lookme:   //谁看过我
                jumpToActivity(instance, LookmeActivity.class);
                break;
            case R.id.ll_interactive:   //互动通知
                jumpToActivity(instance, InteractiveActivity.class);
                break;
            case R.id.yuefriend:   //约友
                jumpToActivity(instance, FollowActivity.class);
                break;
            case R.id.iv_setup:   //设置
                jumpToActivity(instance, SetupActiivty.class);
                break;
        }
    }
}
