/*
 * Lists the users who follow the signed-in user, ten per page, in a RecyclerView inside a
 * pull-to-refresh layout. A row can send a follow request for its member or open a FollowDialog
 * about them. initView wires pull-down (reload page 1) and pull-up (next page), each after a
 * 2-second delay, and fetches page 1. getFansList feeds setupRecyclerView, which builds a new
 * adapter on a refresh and hands the page to the adapter otherwise. A "follow" event from the
 * event bus, or a successful follow or unfollow request, reloads from page 1; pageNum is shared by
 * all these paths.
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

/**
 * 我的粉丝列表
 */
public class FansFragement extends EnglishFragment {
    @BindView(R.id.recycle_follow)
    RecyclerView recycleFollow;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds every row the adapter shows (the adapter appends load-more pages to this same list). The
     * item click handler reads rows from this list by position.
     */
    private List<FollowBean.DataBean.ListBean> mFollowData = new ArrayList<>();
    private Context instance;
    /**
     * Number of the last page asked for; every reload path sets it to 1 before fetching.
     */
    private int pageNum = 1;
    private MyFollowAdapter mMyFollowAdapter;

    /**
     * Returns a separate fragment that carries the position in its arguments; the instance this is
     * called on is not changed.
     */
    public FansFragement newInstance(int position) {
        FansFragement fragement = new FansFragement();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragement.setArguments(bundle);
        return fragement;
    }

    protected int setLayoutId() {
        return R.layout.fragment_lookme;
    }

    protected void lazyLoadData() {

    }

    protected void initView() {
        instance = getActivity();

        LinearLayoutManager manager = new LinearLayoutManager(instance);
        recycleFollow.setLayoutManager(manager);
        recycleFollow.setNestedScrollingEnabled(false);
        recycleFollow.setHasFixedSize(true);

        // Load-more runs only when the user pulls up, not when the list is scrolled to its end.
        refreshLayout.setEnableAutoLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        getFansList(pageNum, true);
                    }
                }, 2000);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Raised before the request: with pageNum 2 this asks for page 3, and a
                        // failure brings it back to 2.
                        pageNum++;
                        getFansList(pageNum, false);
                    }
                }, 2000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(instance));
        refreshLayout.setRefreshFooter(new ClassicsFooterView(instance));
        refreshLayout.setHeaderHeight(60);


        // The first fetch counts as a refresh, so it builds the adapter and closes the header in
        // doFinally.
        getFansList(1, true);
    }

    /**
     * 关注变化后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(ImageMessage message) {
        // Only messages of type "follow" cause a reload; other types are ignored. The reload
        // starts at once on the main thread, without the 2-second delay of a pull.
        if (message.getType().equals("follow")) {
            pageNum = 1;
            getFansList(pageNum, true);
        }
    }

    /**
     * 获取粉丝列表数据
     */
    private void getFansList(int pageNum, boolean isRefresh) {
        String mToken = SharedPreferencesUtility.getAccessToken(instance);
        RetrofitHttpUtil.getApiService()
                .setFansList(pageNum, 10, mToken)
                .compose(this.<FollowBean>bindToLifecycle())
                .compose(SchedulerTransformer.<FollowBean>transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after success, failure or disposal, so whichever spinner
                        // this request opened is always closed.
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadmore();
                        }
                    }
                })
                .subscribe(new BaseObserver<FollowBean>() {
                    @Override
                    protected void onSuccess(FollowBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                                // The page goes straight to setupRecyclerView, which decides
                                // whether it replaces mFollowData or goes to the adapter.
                                setupRecyclerView(isRefresh, bean.getData().getList());
                            } else {
                                ToastShort(instance, "fail : " + bean.getMessage());
                                // A failed load-more is asked for again by the next pull-up.
                                if (!isRefresh) {
                                    FansFragement.this.pageNum = pageNum - 1;
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailed(HttpResponseException e) {
                        super.onFailed(e);
                        ToastShort(instance, e.getMessage());
                        if (!isRefresh) {
                            // The request's own page number is used: a failed page 3 sets the
                            // field to 3 − 1 = 2, so the next pull-up asks for page 3 again.
                            FansFragement.this.pageNum = pageNum - 1;
                        }
                    }
                });
    }


    /**
     * A refresh, or a load-more before any page has loaded, builds a new adapter around the page.
     * Any other load-more passes the page to the adapter that is there.
     */
    private void setupRecyclerView(boolean isRefresh, List<FollowBean.DataBean.ListBean> page) {
        if (isRefresh || mMyFollowAdapter == null) {
            // On a refresh the field is pointed at the new page, so click positions index the same
            // list the new adapter is built with.
            mFollowData = page;
            setData(mFollowData);
        } else {
            // mFollowData is not reassigned here; it keeps pointing at the list the adapter
            // already holds.
            mMyFollowAdapter.loadMore(page);
        }
        mMyFollowAdapter.notifyDataSetChanged();
    }

    private void setData(List<FollowBean.DataBean.ListBean> list) {
        mMyFollowAdapter = new MyFollowAdapter(instance, list, onRecyclerViewItemClickListener);
        recycleFollow.setAdapter(mMyFollowAdapter);
    }


    /**
     * item选择
     */
    private OnRecyclerViewItemFollowClickListener onRecyclerViewItemClickListener = new OnRecyclerViewItemFollowClickListener() {
        @Override
        public void onRecyclerViewItemClicked(int position, int clickType, RecyclerView.ViewHolder holder) {
            // -1 sends a follow request for the clicked row's member, and -2 opens a FollowDialog
            // for it. Any other value does nothing, as do long clicks and onItemClick.
            if (clickType == -1) {
                getFollowPeople(mFollowData.get(position).getIdz());
            } else if (clickType == -2) {
                // The child fragment manager ties the dialog to this fragment; the member id
                // reaches the dialog through its arguments under "memberId".
                FragmentManager mfm = getChildFragmentManager();
                FollowDialog mFollowDialog = new FollowDialog();
                Bundle bundle = new Bundle();
                bundle.putString("memberId", mFollowData.get(position).getIdz());
                mFollowDialog.setArguments(bundle);
                mFollowDialog.show(mfm, "mFollowDialog");
            }
        }

        @Override
        public void onRecyclerViewItemLongClicked(int position, RecyclerView.ViewHolder holder) {

        }

        @Override
        public void onItemClick(View v, int position) {

        }
    };

    /**
     * 取消关注
     */
    private void getCancelPeople(String memberId) {
        // Sends an unfollow request for memberId with the stored token; no spinner is tied to it,
        // so its doFinally is empty.
        String mToken = SharedPreferencesUtility.getAccessToken(instance);
        RetrofitHttpUtil.getApiService()
                .setCancelFollowPeople(memberId, mToken)
                .compose(this.<CodeBean>bindToLifecycle())
                .compose(SchedulerTransformer.<CodeBean>transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new BaseObserver<CodeBean>() {
                    @Override
                    protected void onSuccess(CodeBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                                ToastShort(instance, "mSaveBean : " + bean.getMessage());
                                // Reloads from page 1 at once and builds a new adapter, so rows
                                // from earlier pull-ups drop out until they are pulled again.
                                pageNum = 1;
                                getFansList(pageNum, true);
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

    /**
     * 关注
     */
    private void getFollowPeople(String memberId) {
        // Sends a follow request for memberId; the flow matches getCancelPeople, and only the
        // endpoint differs.
        String mToken = SharedPreferencesUtility.getAccessToken(instance);
        RetrofitHttpUtil.getApiService()
                .setFollowPeople(memberId, mToken)
                .compose(this.<CodeBean>bindToLifecycle())
                .compose(SchedulerTransformer.<CodeBean>transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new BaseObserver<CodeBean>() {
                    @Override
                    protected void onSuccess(CodeBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                                ToastShort(instance, "mSaveBean : " + bean.getMessage());
                                // Same full reload as after an unfollow: with three pages loaded,
                                // pageNum goes from 3 to 1 and only the first ten rows remain.
                                pageNum = 1;
                                getFansList(pageNum, true);
                            } else {
                                ToastShort(instance, "fail : " + bean.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onFailed(HttpResponseException e) {
                        // A failed request leaves pageNum and the list as they were; only a toast
                        // is shown.
                        super.onFailed(e);
                        ToastShort(instance, e.getMessage());
                    }
                });
    }

}
