/*
 * Shows the user's withdrawal records as a paged list in a RecyclerView inside a
 * SmartRefreshLayout. initView sets up two gestures, each run after a two-second delay: a
 * pull-down that resets to page 1 and a pull-up that moves to the next page. It then fetches page
 * 1 at once. getPageDrawMoney requests ten entries of a page and ends whichever indicator started
 * it. On a success code it hands the page to setupRecyclerView, which builds a fresh adapter on
 * refresh or appends through the adapter's loadMore. The pageNum field is shared by both gestures
 * and is stepped back when a load-more fails.
 */
package com.project.yueyueproject.My.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.weldatra.paysdk.retrofitutils.result.HttpResponseException;
import com.weldatra.paysdk.retrofitutils.rxjava.observable.SchedulerTransformer;
import com.weldatra.paysdk.retrofitutils.rxjava.observer.BaseObserver;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.Adapters.WithdrawalAdapter;
import com.project.yueyueproject.Bean.DrawMoneyBean;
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

public class WithdrawalFragment extends EnglishFragment {

    @BindView(R.id.recycle_withdrawal)
    RecyclerView  recycleWithdrawal;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private Context               instance;

    private WithdrawalAdapter     mWithdrawalAdapter;

    /**
     * Holds only the page most recently received, since each success replaces it; on a refresh the
     * new adapter is built over this list.
     */
    private List<DrawMoneyBean.DataBean.ListBean> mDrawMoneyData = new ArrayList<>();

    /**
     * Page number shared by the refresh and load-more callbacks; it starts at 1, matching the
     * first request that initView sends.
     */
    private int pageNum = 1;
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_withdrawal;
    }

    /**
     * Builds and returns a separate fragment rather than configuring this one, storing position
     * under the key "position" in its arguments; nothing in this class reads that value back.
     */
    public WithdrawalFragment newInstance(int position) {
        WithdrawalFragment fragment = new WithdrawalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView() {

        // The hosting activity is kept as the Context for the layout manager, header, footer,
        // adapter, token lookup and toasts.
        instance = getActivity();

        LinearLayoutManager manager = new LinearLayoutManager(instance,LinearLayoutManager.VERTICAL,false);
        recycleWithdrawal.setLayoutManager(manager);
        recycleWithdrawal.setHasFixedSize(true);

        // Auto load-more is turned off, so later pages are fetched only through the load-more
        // listener below.
        refreshLayout.setEnableAutoLoadmore(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reload starts two seconds after the pull; the header keeps showing until the
                // doFinally action in getPageDrawMoney calls finishRefresh.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        getPageDrawMoney(pageNum,true);
                    }
                }, 2000);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more bumps the page before the request, and a failed request steps
                        // it back. Starting from 1, two load-mores that succeed ask for pages 2 and 3.
                        pageNum = pageNum + 1;
                        getPageDrawMoney(pageNum,false);
                    }
                }, 2000);
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(instance));
        refreshLayout.setRefreshFooter(new ClassicsFooterView(instance));
        refreshLayout.setHeaderHeight(60f);

        // The first page is fetched straight away as a refresh, so the adapter is created here;
        // the pageNum field is already 1.
        getPageDrawMoney(1,true);

    }



    @Override
    protected void lazyLoadData() {

    }

    /**
     * 获取分页提现列表
     */
    private void getPageDrawMoney(int pageNum,final boolean isRefresh){
        String accessToken = SharedPreferencesUtility.getAccessToken(instance);
        // The parameter shadows the pageNum field, so callers set the field themselves and a
        // failed load-more sets it back. Each request asks for 10 entries of that page with the
        // stored access token.
        RetrofitHttpUtil.getApiService().setPageDrawMoney(pageNum,10,accessToken)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    // doFinally runs whether the request completes, errors or is disposed through
                    // the lifecycle binding, so the indicator that started this request is stopped
                    // in each of those cases.
                    @Override
                    public void run() throws Exception {
                        if (isRefresh){
                            refreshLayout.finishRefresh();
                        }else {
                            refreshLayout.finishLoadmore();
                        }

                    }
                })
                .subscribe(new BaseObserver<DrawMoneyBean>() {
                    @Override
                    protected void onSuccess(DrawMoneyBean mDatasBean) {
                        // A null body only ends the indicator; a body with any other code shows
                        // its message and, for a load-more, steps the page back.
                        if (mDatasBean!= null){
                            if (mDatasBean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS){
                                ToastShort(instance,"souccess : "+mDatasBean.getMessage());

                                // The field now holds just this page, which setupRecyclerView
                                // either shows in a new adapter or passes to loadMore.
                                mDrawMoneyData = mDatasBean.getData().getList();

                                setupRecyclerView(isRefresh);

                            }else {
                                ToastShort(instance,"fail : "+mDatasBean.getMessage());
                                // A failed load-more is asked for again by the next pull-up.
                                if (!isRefresh){
                                    WithdrawalFragment.this.pageNum = pageNum - 1;
                                }

                            }
                        }
                    }
                    // Errors reported by BaseObserver land here; the message is shown and a
                    // load-more steps the page back, as a failure code does.
                    @Override
                    protected void onFailed(HttpResponseException e) {
                        super.onFailed(e);
                        ToastShort(instance,e.getMessage());
                        if (!isRefresh){
                            WithdrawalFragment.this.pageNum = pageNum - 1;
                        }
                    }
                });
    }


    /**
     * A refresh, or a load-more that arrives before any adapter exists, creates a new adapter over
     * mDrawMoneyData; otherwise the page goes to the existing adapter's loadMore.
     * notifyDataSetChanged then redraws every row.
     */
    private void setupRecyclerView(boolean isRefresh){
        if (isRefresh || mWithdrawalAdapter == null){
            setData(mDrawMoneyData);
        }else {
            mWithdrawalAdapter.loadMore(mDrawMoneyData);
        }
        mWithdrawalAdapter.notifyDataSetChanged();
    }


    /**
     * Builds a new adapter over the given list and attaches it, replacing whatever rows the
     * previous adapter showed.
     */
    private void setData(List<DrawMoneyBean.DataBean.ListBean> list) {
        mWithdrawalAdapter = new WithdrawalAdapter(instance,list);
        recycleWithdrawal.setAdapter(mWithdrawalAdapter);
    }
}
