/*
 * Shows the people the signed-in user follows, ten per request, and lets each row send a follow
 * request for its member or open a FollowDialog for them. initView sets up the list and pull
 * gestures and loads page 1. Pull gestures, an EventBus message of type "follow" and a successful
 * follow request all lead back to getMyFfollow. getMyFfollow closes the matching indicator and
 * hands each successful page to setupRecyclerView, which keeps mFollowData as the list the row
 * click handler indexes. pageNum is the shared cursor: pulls advance it, reloads reset it to 1,
 * and failed pull-ups roll it back.
 */
package com.project.yueyueproject.My.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.weldatra.paysdk.retrofitutils.result.HttpResponseException;
import com.weldatra.paysdk.retrofitutils.rxjava.observable.SchedulerTransformer;
import com.weldatra.paysdk.retrofitutils.rxjava.observer.BaseObserver;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.Adapters.MyFollowAdapter;
import com.project.yueyueproject.Bean.CodeBean;
import com.project.yueyueproject.Bean.FollowBean;
import com.project.yueyueproject.Bean.ImageMessage;
import com.project.yueyueproject.Dialogs.FollowDialog;
import com.project.yueyueproject.Listener.OnRecyclerViewItemFollowClickListener;
import com.project.yueyueproject.R;
import com.project.yueyueproject.RxJavaUtils.RetrofitHttpUtil;
import com.project.yueyueproject.Utils.Constants;
import com.project.yueyueproject.Utils.EnglishFragment;
import com.project.yueyueproject.View.ClassicsFooterView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFollowFragment extends EnglishFragment {
    @BindView(R.id.recycle_follow)
    RecyclerView recycleFollow;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private Context instance;
    /**
     * Last page requested: a pull-up advances it; a pull-down, a "follow" event or a successful
     * follow request resets it to 1; and a failed pull-up rolls it back.
     */
    private int pageNum = 1;
    /**
     * The list the current adapter was built on; the click handler reads member ids from it by row
     * position, so it must line up with the rows shown.
     */
    private List<FollowBean.DataBean.ListBean> mFollowData = new ArrayList<>();
    private MyFollowAdapter mMyFollowAdapter;

    /**
     * Instance method that returns a new fragment whose arguments hold the position.
     */
    public MyFollowFragment newInstance(int position) {
        MyFollowFragment fragment = new MyFollowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        // Shares fragment_lookme with LookmeFragment, so recycle_follow and refreshLayout are
        // bound from that layout.
        return R.layout.fragment_lookme;
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    protected void initView() {
        // Kept as the context for the list, header, footer, toasts and token lookup; it is set
        // before the first getMyFfollow call.
        instance = getActivity();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(instance);
        recycleFollow.setLayoutManager(mLinearLayoutManager);
        recycleFollow.setNestedScrollingEnabled(false);
        recycleFollow.setHasFixedSize(true);

        //RefreshLayout
        refreshLayout.setEnableAutoLoadmore(false);//是否启用列表惯性滑动到底部时自动加载更多
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Waits two seconds before reloading page 1; the header stays open until doFinally
                // calls finishRefresh.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        getMyFfollow(pageNum, true);
                    }
                }, 2000);
            }
        });
        //Load Data
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Advanced before the call, so after pages 1 and 2 have loaded the next
                        // pull-up requests page 3.
                        pageNum++;
                        getMyFfollow(pageNum, false);
                    }
                }, 2000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(instance));
        refreshLayout.setRefreshFooter(new ClassicsFooterView(instance));
        refreshLayout.setHeaderHeight(60);

        //Get Data
        getMyFfollow(1, true);
    }

    /**
     * Runs on the main thread for each ImageMessage it receives from EventBus; only type "follow"
     * triggers a reload, which starts at once from page 1 with no delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(ImageMessage mMessage) {
        if (mMessage.getType().equals("follow")) {
            pageNum = 1;
            getMyFfollow(pageNum, true);
        }
    }


    /**
     * 我关注的人
     */
    private void getMyFfollow(int page, boolean refresh) {
        String accessToken = SharedPreferencesUtility.getAccessToken(instance);
        // Ten rows per page, with the access token read again each time.
        RetrofitHttpUtil.getApiService().setMyFfollow(page, 10, accessToken)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Closes the indicator that matches the request kind, after success or
                        // failure alike.
                        if (refresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadmore();
                        }
                    }
                })
                .subscribe(new BaseObserver<FollowBean>() {
                    @Override
                    protected void onSuccess(FollowBean bean) {
                        if (bean == null) return;
                        if (bean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                            // The raw page goes to setupRecyclerView, which decides whether it
                            // becomes mFollowData or is passed to loadMore.
                            setupRecyclerView(refresh, bean.getData().getList());
                        } else {
                            ToastShort(instance, "fail : " + bean.getMessage());
                            // A failed load-more is asked for again by the next pull-up.
                            if (!refresh) {
                                // Uses the captured page, so a failed request for page 4 sets
                                // pageNum to 3 and the next pull-up asks for 4 again.
                                pageNum = page - 1;
                            }
                        }
                    }

                    @Override
                    protected void onFailed(HttpResponseException e) {
                        super.onFailed(e);
                        ToastShort(instance, e.getMessage());
                        if (!refresh) {
                            // Errors reported to onFailed, after BaseObserver's own handling, roll
                            // the page back the same way.
                            pageNum = page - 1;
                        }
                    }
                });

    }

    /**
     * Set Recycler View
     */
    private void setupRecyclerView(boolean refresh, List<FollowBean.DataBean.ListBean> page) {
        // A refresh, or a load-more before any page has loaded, builds a new adapter with the click
        // listener over mFollowData; any other load-more passes the page to the existing adapter,
        // which appends it to that same list, so the row click handler indexes every row shown.
        if (refresh || mMyFollowAdapter == null) {
            // Assigned before setData so that the click handler and the new adapter start from one
            // list; after a refresh, tapping row 0 reads the first entry of this page.
            mFollowData = page;
            setData(mFollowData);
        } else {
            mMyFollowAdapter.loadMore(page);
        }
        //通知刷新
        mMyFollowAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化数据
     */
    private void setData(final List<FollowBean.DataBean.ListBean> followData) {
        // The adapter receives the click listener, so the row taps below drive the follow request
        // and the dialog.
        mMyFollowAdapter = new MyFollowAdapter(instance, followData, onRecyclerViewItemClickListener);
        recycleFollow.setAdapter(mMyFollowAdapter);

    }


    /**
     * RecyclerViewItem ClickListener
     */
    private OnRecyclerViewItemFollowClickListener onRecyclerViewItemClickListener = new OnRecyclerViewItemFollowClickListener() {
        @Override
        public void onRecyclerViewItemClicked(int position, int type, RecyclerView.ViewHolder holder) {
            switch (type) {
                // Type -1 sends a follow request for the tapped row's member id; getFollowPeople
                // reloads the list from page 1 when it succeeds.
                case -1:
                    getFollowPeople(mFollowData.get(position).getIdz());
                    break;
                // Type -2 opens FollowDialog for the row's member and passes the id as the
                // "memberId" argument; any other type does nothing.
                case -2:
                    // The child fragment manager ties the dialog to this fragment rather than to
                    // the activity.
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    FollowDialog mFollowDialog = new FollowDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("memberId", mFollowData.get(position).getIdz());
                    mFollowDialog.setArguments(bundle);
                    mFollowDialog.show(childFragmentManager, "mFollowDialog");
                    break;
            }


        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public void onRecyclerViewItemLongClicked(int position, RecyclerView.ViewHolder holder) {

        }
    };


    /**
     * 关注人
     */
    private void getFollowPeople(String memberId) {
        String accessToken = SharedPreferencesUtility.getAccessToken(instance);
        // Sends memberId with the access token; the doFinally action is empty because no refresh
        // indicator belongs to this request.
        RetrofitHttpUtil.getApiService().setFollowPeople(memberId, accessToken)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new BaseObserver<CodeBean>() {
                    @Override
                    protected void onSuccess(CodeBean bean) {
                        if (bean == null) return;
                        if (bean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                            ToastShort(instance, "mSaveBean : " + bean.getMessage());
                            // On success the list is fetched again from page 1 as a refresh, which
                            // drops any later pages loaded before.
                            pageNum = 1;
                            getMyFfollow(pageNum,true);
                        } else {
                            ToastShort(instance, "fail : " + bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(HttpResponseException e) {
                        // An error only produces a toast after BaseObserver's handling, so the
                        // list and pageNum stay as they were.
                        super.onFailed(e);
                        ToastShort(instance, e.getMessage());
                    }
                });

    }

}
