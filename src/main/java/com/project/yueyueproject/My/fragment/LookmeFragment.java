/*
 * Shows a paged list of people who have looked at the signed-in user, ten per request, with
 * pull-down to reload and pull-up to load the next page. initView sets up the RecyclerView and
 * SmartRefreshLayout and requests page 1 directly. The gesture listeners wait two seconds, adjust
 * pageNum and call getLookMe. When the call ends, getLookMe closes whichever indicator matches the
 * request kind, and on success it passes the page to setupRecyclerView, which replaces or extends
 * the adapter. A failed pull-up sets pageNum back so the same page is requested next time.
 */
package com.project.yueyueproject.My.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.weldatra.paysdk.retrofitutils.result.HttpResponseException;
import com.weldatra.paysdk.retrofitutils.rxjava.observable.SchedulerTransformer;
import com.weldatra.paysdk.retrofitutils.rxjava.observer.BaseObserver;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.Adapters.LookmeAdapter;
import com.project.yueyueproject.Bean.LookMeBean;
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

public class LookmeFragment extends EnglishFragment {
    /**
     * Bound to the recycle_follow id in fragment_lookme, the same layout and id that
     * MyFollowFragment binds.
     */
    @BindView(R.id.recycle_follow)
    RecyclerView recycleLookme;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private Context instance;
    /**
     * Cursor of the page last requested: a pull-down resets it to 1, a pull-up advances it, and a
     * failed pull-up restores it.
     */
    private int pageNum = 1;
    /**
     * Replaced by each successful page, so it holds one page's rows, never the accumulated list.
     */
    private List<LookMeBean.DataBean.ListBean> mLookMeData = new ArrayList<>();
    private LookmeAdapter mLookmeAdapter;

    /**
     * Called on an existing fragment, it returns a fresh one whose arguments carry the position.
     */
    public LookmeFragment newInstance(int position) {
        LookmeFragment fragment = new LookmeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_lookme;
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    protected void initView() {
        // Context for the list, header, footer, toasts and token lookup; it has to be set before
        // getLookMe runs at the end of this method.
        instance = getActivity();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(instance);
        recycleLookme.setLayoutManager(mLinearLayoutManager);
        recycleLookme.setNestedScrollingEnabled(false);
        recycleLookme.setHasFixedSize(true);

        //RefreshLayout
        refreshLayout.setEnableAutoLoadmore(false);//是否启用列表惯性滑动到底部时自动加载更多
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Deferring by two seconds keeps the header animating until the reply arrives and
                // doFinally closes it.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        getLookMe(pageNum, true);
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
                        // Incremented first, so after page 2 has loaded the pull-up requests page
                        // 3.
                        pageNum++;
                        getLookMe(pageNum, false);
                    }
                }, 2000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(instance));
        refreshLayout.setRefreshFooter(new ClassicsFooterView(instance));
        // The first load below is a refresh request for page 1 with no delay, which matches
        // pageNum's starting value.
        refreshLayout.setHeaderHeight(60);

        //Get Data
        getLookMe(1, true);

    }


    /**
     * 谁看过我
     */
    private void getLookMe(int page, boolean refresh) {
        String accessToken = SharedPreferencesUtility.getAccessToken(instance);
        // Each request asks for ten rows and reads the access token fresh from shared preferences.
        RetrofitHttpUtil.getApiService().setLookMeList(page, 10, accessToken)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Chooses finishRefresh or finishLoadmore by the request kind; doFinally
                        // fires whether the call succeeded or failed.
                        if (refresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadmore();
                        }
                    }
                })
                .subscribe(new BaseObserver<LookMeBean>() {
                    @Override
                    protected void onSuccess(LookMeBean mLookMeBean) {
                        if (mLookMeBean == null) return;
                        if (mLookMeBean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                            ToastShort(instance, "souccess : " + mLookMeBean.getMessage());
                            // The field is overwritten with this page's rows before
                            // setupRecyclerView decides whether to build an adapter or call
                            // loadMore.
                            mLookMeData = mLookMeBean.getData().getList();
                            setupRecyclerView(refresh);
                        } else {
                            ToastShort(instance, "fail : " + mLookMeBean.getMessage());
                            // A failed load-more is asked for again by the next pull-up.
                            if (!refresh) {
                                // Restores from the captured page rather than by decrementing, so
                                // a failed page 3 leaves pageNum at 2 even if pageNum changed
                                // while the request ran.
                                pageNum = page - 1;
                            }
                        }
                    }

                    @Override
                    protected void onFailed(HttpResponseException e) {
                        super.onFailed(e);
                        ToastShort(instance, e.getMessage());
                        if (!refresh) {
                            // Errors handed to onFailed, after BaseObserver's own handling, roll
                            // the page back the same way.
                            pageNum = page - 1;
                        }
                    }
                });
    }


    /**
     * Set Recycler View
     */
    private void setupRecyclerView(boolean refresh) {
        // A refresh, or a load-more before any page has loaded, swaps in a new adapter over the
        // page; any other load-more hands the new page to the current adapter.
        if (refresh || mLookmeAdapter == null) {
            setData(mLookMeData);
        } else {
            mLookmeAdapter.loadMore(mLookMeData);
        }
        //通知刷新
        mLookmeAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化数据
     */
    private void setData(final List<LookMeBean.DataBean.ListBean> mLookMeData) {
        // The adapter gets the context and the rows but no click listener, and setAdapter drops
        // whatever adapter the list had before.
        mLookmeAdapter = new LookmeAdapter(instance, mLookMeData);
        recycleLookme.setAdapter(mLookmeAdapter);
    }



}
