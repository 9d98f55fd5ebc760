/*
 * Shows a paged income list for the signed-in user in a RecyclerView inside a pull-to-refresh
 * layout. initView sets up the list and both gestures, then fetches page 1. A pull-down resets
 * pageNum to 1 and a pull-up advances it, and each fetch starts after a 2-second delay.
 * getPageIncome asks for ten rows with the stored access token, and on success setupRecyclerView
 * either builds a new adapter or hands the page to the current one. pageNum is shared by all these
 * paths and is rolled back after a failed load-more.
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
import com.project.yueyueproject.Adapters.EarnAdapter;
import com.project.yueyueproject.Bean.PageIncomeBean;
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

public class EarnFragment extends EnglishFragment {


    @BindView(R.id.recycle_earn)
    RecyclerView recycleEarn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Context instance;
    /**
     * Number of the last page asked for; it starts at 1, and every refresh sets it back to 1.
     */
    private int pageNum = 1;
    /**
     * Holds only the most recent page from the server, not the whole list; each successful
     * response replaces it.
     */
    private List<PageIncomeBean.DataBean.ListBean> mPageIncomeData = new ArrayList<>();
    private EarnAdapter mEarnAdapter;

    /**
     * Builds a separate fragment that carries the position in its arguments; the instance this is
     * called on is not changed.
     */
    public EarnFragment newInstance(int position) {
        EarnFragment fragment = new EarnFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected int setLayoutId() {
        return R.layout.fragment_earn;
    }

    /**
     * Nothing loads lazily; the first fetch happens in initView.
     */
    protected void lazyLoadData() {

    }

    @Override
    protected void initView() {
        instance = getActivity();

        LinearLayoutManager manager = new LinearLayoutManager(instance, RecyclerView.VERTICAL, false);
        recycleEarn.setLayoutManager(manager);
        recycleEarn.setHasFixedSize(true);

        // Load-more runs only when the user pulls up, not when the list merely scrolls to its end.
        refreshLayout.setEnableAutoLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reset before the call, so a refresh always replaces the list with the
                        // first page, however many pages were loaded.
                        pageNum = 1;
                        getPageIncome(pageNum, true);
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
                        // Raised before the request: if pageNum was 2, page 3 is asked for, and a
                        // failure sets it back to 2.
                        pageNum++;
                        getPageIncome(pageNum, false);
                    }
                }, 2000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(instance));
        refreshLayout.setRefreshFooter(new ClassicsFooterView(instance));
        refreshLayout.setHeaderHeight(60);

        // The first fetch counts as a refresh, so it builds a new adapter and its doFinally closes
        // the header, not the footer.
        getPageIncome(1, true);

    }


    /**
     * A refresh, or a load-more before any page has loaded, builds a new adapter around the page.
     * Any other load-more passes the page to the adapter that is there.
     */
    private void setupRecyclerView(boolean isRefresh) {
        if (isRefresh || mEarnAdapter == null) {
            setData(mPageIncomeData);
        } else {
            mEarnAdapter.loadMore(mPageIncomeData);
        }
        mEarnAdapter.notifyDataSetChanged();
    }

    private void setData(List<PageIncomeBean.DataBean.ListBean> list) {
        mEarnAdapter = new EarnAdapter(instance, list);
        recycleEarn.setAdapter(mEarnAdapter);
    }


    /**
     * 收益列表
     */
    private void getPageIncome(int pageNum, boolean isRefresh) {
        // The token is read on each call, so a changed login is used from the next fetch on.
        String mToken = SharedPreferencesUtility.getAccessToken(instance);
        RetrofitHttpUtil.getApiService()
                .setPageIncome(pageNum, 10, mToken)
                .compose(this.<PageIncomeBean>bindToLifecycle())
                .compose(SchedulerTransformer.<PageIncomeBean>transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadmore();
                        }
                    }
                })
                .subscribe(new BaseObserver<PageIncomeBean>() {
                    @Override
                    protected void onSuccess(PageIncomeBean bean) {
                        if (bean != null) {
                            // A response whose code is not the success constant counts as a
                            // failure, even though the request itself completed.
                            if (bean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                                ToastShort(instance, "souccess : " + bean.getMessage());
                                // The field now holds just this page, so for a pull-up to page 3
                                // only those ten rows go to loadMore.
                                mPageIncomeData = bean.getData().getList();
                                setupRecyclerView(isRefresh);
                            } else {
                                ToastShort(instance, "fail : " + bean.getMessage());
                                // A failed load-more is asked for again by the next pull-up.
                                if (!isRefresh) {
                                    EarnFragment.this.pageNum = pageNum - 1;
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailed(HttpResponseException e) {
                        super.onFailed(e);
                        ToastShort(instance, e.getMessage());
                        // Uses the request's page number, not the field: pulling up from page 2
                        // asks for page 3, and on failure the field becomes 3 − 1 = 2.
                        if (!isRefresh) {
                            EarnFragment.this.pageNum = pageNum - 1;
                        }
                    }
                });
    }


}
