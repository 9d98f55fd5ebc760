/*
 * Shows a paged list of people the signed-in user has looked at, fetched ten at a time with the
 * stored access token and shown in a RecyclerView inside a SmartRefreshLayout. initView sets up
 * the list and the pull gestures and loads page 1 at once. A pull-down resets pageNum to 1 and a
 * pull-up advances it, each after a two-second delay, and both go through getMeLook. getMeLook
 * closes the matching refresh or load-more indicator when the request ends, and on success hands
 * the page to setupRecyclerView, which builds or feeds the adapter. pageNum is the shared cursor:
 * only a pull-up advances it, and a failed pull-up moves it back so the next pull-up asks for the
 * same page again.
 */
package com.project.yueyueproject.My.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.weldatra.paysdk.retrofitutils.result.HttpResponseException;
import com.weldatra.paysdk.retrofitutils.rxjava.observable.SchedulerTransformer;
import com.weldatra.paysdk.retrofitutils.rxjava.observer.BaseObserver;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.Bean.ISeeAdapter;
import com.project.yueyueproject.Bean.MeLookBean;
import com.project.yueyueproject.Listener.OnRecyclerViewItemClickListener;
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

public class ISeeFragment extends EnglishFragment {
    @BindView(R.id.recycle_lookme)
    RecyclerView recycleLookme;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private Context instance;
    /**
     * Page number of the last page asked for, starting at 1; a pull-down sets it back to 1, a
     * pull-up adds one before requesting, and a failed pull-up restores it to one less than the
     * page it asked for.
     */
    private int pageNum = 1;
    /**
     * Holds only the most recent successful page, not the whole list on screen, because each
     * success replaces it with that page's list.
     */
    private List<MeLookBean.DataBean.ListBean> mMeLookData = new ArrayList<>();
    private ISeeAdapter mISeeAdapter;

    /**
     * This is an instance method rather than a static one, so a caller needs an existing fragment
     * to create another; the new one carries the given position under the "position" argument key.
     */
    public ISeeFragment newInstance(int position) {
        ISeeFragment fragment = new ISeeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_isee;
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    protected void initView() {
        // The activity is kept as the context for the layout manager, header, footer, toasts and
        // token lookup, so it must be set before the getMeLook call at the end of this method.
        instance = getActivity();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(instance);
        recycleLookme.setLayoutManager(mLinearLayoutManager);
        // Nested scrolling is off so the list does not pass its scroll to an enclosing scroll
        // parent, and a fixed size lets RecyclerView skip re-measuring itself when the adapter's
        // contents change.
        recycleLookme.setNestedScrollingEnabled(false);
        recycleLookme.setHasFixedSize(true);

        //RefreshLayout
        refreshLayout.setEnableAutoLoadmore(false);//是否启用列表惯性滑动到底部时自动加载更多
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The fetch starts two seconds after the pull, and the header keeps its refreshing
                // state until doFinally calls finishRefresh.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        getMeLook(pageNum, true);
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
                        // Advanced before the request so that the page asked for is one past the
                        // last one loaded; for example, after pages 1 and 2 have loaded, a pull-up
                        // asks for page 3.
                        pageNum++;
                        getMeLook(pageNum, false);
                    }
                }, 2000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(instance));
        refreshLayout.setRefreshFooter(new ClassicsFooterView(instance));
        refreshLayout.setHeaderHeight(60);

        //Get Data
        getMeLook(pageNum, true);
    }


    /**
     * 我看过的人
     */
    private void getMeLook(int page, boolean refresh) {
        String accessToken = SharedPreferencesUtility.getAccessToken(instance);
        // Pages are ten rows each, and the token is read again on every call, so a token saved
        // after the fragment opened is the one sent.
        RetrofitHttpUtil.getApiService().setMeLookList(page, 10, accessToken)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The flag picks which indicator to close, so a pull-up never ends the
                        // refresh header and a pull-down never ends the footer; doFinally runs
                        // after success and failure alike.
                        if (refresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadmore();
                        }
                    }
                })
                .subscribe(new BaseObserver<MeLookBean>() {
                    @Override
                    protected void onSuccess(MeLookBean mMeLookBean) {
                        if (mMeLookBean == null) return;
                        // Success is judged by the code field of the response body; any other code
                        // shows the server message and, for a pull-up, undoes the page advance.
                        if (mMeLookBean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                            ToastShort(instance, "souccess : " + mMeLookBean.getMessage());
                            // The field now holds only this page, which setupRecyclerView either
                            // wraps in a new adapter or passes to loadMore.
                            mMeLookData = mMeLookBean.getData().getList();
                            setupRecyclerView(refresh);
                        } else {
                            ToastShort(instance, "fail : " + mMeLookBean.getMessage());
                            // A failed load-more is asked for again by the next pull-up.
                            if (!refresh) {
                                // Uses the captured page rather than decrementing, so if a request
                                // for page 4 fails, pageNum becomes 3 and the next pull-up asks
                                // for page 4 again.
                                pageNum = page - 1;
                            }
                        }
                    }

                    @Override
                    protected void onFailed(HttpResponseException e) {
                        super.onFailed(e);
                        ToastShort(instance, e.getMessage());
                        if (!refresh) {
                            // Errors delivered to onFailed, after BaseObserver's own handling in
                            // super, roll the page back just as a non-success code does; a failed
                            // request for page 4 leaves pageNum at 3.
                            pageNum = page - 1;
                        }
                    }
                });

    }

    /**
     * Set Recycler View
     */
    private void setupRecyclerView(boolean refresh) {
        // A refresh, or a load-more before any page has loaded, builds a new adapter over the
        // page, while any other load-more passes the new page to the existing adapter's loadMore.
        if (refresh || mISeeAdapter == null) {
            setData(mMeLookData);
        } else {
            mISeeAdapter.loadMore(mMeLookData);
        }
        //通知刷新
        mISeeAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化数据
     */
    private void setData(final List<MeLookBean.DataBean.ListBean> mISeeData) {
        // Setting a new adapter replaces the previous one, so after a refresh the list shows only
        // the new first page; item clicks are routed to onRecyclerViewItemClickListener.
        mISeeAdapter = new ISeeAdapter(instance, mISeeData, onRecyclerViewItemClickListener);
        recycleLookme.setAdapter(mISeeAdapter);
    }


    /**
     * RecyclerViewItem ClickListener
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = new OnRecyclerViewItemClickListener() {
        @Override
        public void onRecyclerViewItemClicked(int position, RecyclerView.ViewHolder holder) {

        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public void onRecyclerViewItemLongClicked(int position, RecyclerView.ViewHolder holder) {

        }
    };



}
