/*
 * Loads a paged list of match candidates and shows it in a RecyclerView inside a
 * SmartRefreshLayout. Each page request carries the device's last known coordinates. initView sets
 * up the list and the refresh layout, then asks for page 1. Pulling down resets pageNum to 1 and
 * builds a new adapter; pulling up increments pageNum and appends that page through loadMore.
 * pageNum and mChatMatchData are shared between the refresh listeners and the request callbacks.
 * doFinally stops whichever spinner the request belongs to.
 */
package com.project.yueyueproject.Moreabout;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.weldatra.paysdk.retrofitutils.result.HttpResponseException;
import com.weldatra.paysdk.retrofitutils.rxjava.observable.SchedulerTransformer;
import com.weldatra.paysdk.retrofitutils.rxjava.observer.BaseObserver;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.Adapters.AboutAdapter;
import com.project.yueyueproject.Bean.ChatMatchBean;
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

/**
 * 匹配 (tab 0): the three match buttons and the members of chat/match/list, nearest first, paged
 * by pull to refresh and load more. A header button opens MatchActivity in its mode.
 */
public class AboutFragment extends EnglishFragment {
    @BindView(R.id.recycle_about)
    RecyclerView recycleAbout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private Context instance;
    /**
     * Page to request next. Load-more increments it before sending and does not roll it back on
     * failure, so the next pull up asks for the page after that one.
     */
    private int pageNum = 1;
    /**
     * Holds only the page most recently received; setupRecyclerView either builds the adapter from
     * it or hands it to loadMore.
     */
    private List<ChatMatchBean.DataBean.ListBean> mChatMatchData = new ArrayList<>();
    private AboutAdapter mAboutAdapter;

    /**
     * Stores the tab position in the arguments under "position".
     */
    public AboutFragment newInstance(int position) {
        AboutFragment fragment = new AboutFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_about;
    }

    /**
     * Left empty; the first load is started from initView instead.
     */
    @Override
    protected void lazyLoadData() {

    }

    @Override
    protected void initView() {
        // The host activity; getActivity returns null if the fragment is not attached.
        instance = getActivity();
        recycleAbout.setLayoutManager(new LinearLayoutManager(instance));
        recycleAbout.setNestedScrollingEnabled(false);

        //RefreshLayout
        refreshLayout.setEnableAutoLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The request starts 2000 ms after the pull. The header keeps spinning until
                // doFinally calls finishRefresh.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Going back to page 1 makes setupRecyclerView replace the adapter rather
                        // than append to it.
                        pageNum = 1;
                        getMatchList(pageNum, true);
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
                        // Example: after pages 1 and 2 have been shown, pageNum is 2, so this pull
                        // asks for page 3.
                        pageNum++;
                        getMatchList(pageNum, false);
                    }
                }, 2000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(instance));
        refreshLayout.setRefreshFooter(new ClassicsFooterView(instance));
        refreshLayout.setHeaderHeight(60);

        //Get Data
        getMatchList(1, true);
    }

    /**
     * 匹配列表: one page of 10 members, with the member's last known position.
     */
    private void getMatchList(int page, final boolean refresh) {
        String accessToken = SharedPreferencesUtility.getAccessToken(instance);
        String[] position = getLastPosition();
        // Page size is fixed at 10. Without a location fix the two coordinates are sent as empty
        // strings.
        RetrofitHttpUtil.getApiService().setMatchList(page, 10, position[0], position[1], accessToken)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (refresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadmore();
                        }
                    }
                })
                .subscribe(new BaseObserver<ChatMatchBean>() {
                    @Override
                    protected void onSuccess(ChatMatchBean mChatMatchBean) {
                        // A null body changes nothing, though doFinally still stops the spinner.
                        if (mChatMatchBean == null) return;
                        if (mChatMatchBean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                            mChatMatchData = mChatMatchBean.getData().getList();
                            // The refresh flag decides whether the new page replaces the list or
                            // is appended to it.
                            setupRecyclerView(refresh);
                        } else {
                            ToastShort(instance, "fail : " + mChatMatchBean.getMessage());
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
     * Latitude and longitude of the last fix of any enabled provider, as strings; empty strings
     * while location may not be read or no fix is known.
     */
    private String[] getLastPosition() {
        // Either permission is enough; a coarse grant still lets the providers return their last
        // fixes.
        if (ContextCompat.checkSelfPermission(instance, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(instance, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) instance.getSystemService(Context.LOCATION_SERVICE);
            // Only enabled providers are asked, in the order the platform returns them. The first
            // one with a non-null last fix wins, even if another provider's fix is newer.
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    // Adding "" turns the doubles into Double.toString text, for example 31.2304
                    // becomes "31.2304".
                    return new String[]{location.getLatitude() + "", location.getLongitude() + ""};
                }
            }
        }
        return new String[]{"", ""};
    }

    /**
     * A refresh builds a new adapter over page 1; a load-more appends the page to it.
     */
    private void setupRecyclerView(boolean refresh) {
        // The null check also covers a load-more that succeeds before any adapter exists, treating
        // it as a fresh list.
        if (refresh || mAboutAdapter == null) {
            mAboutAdapter = new AboutAdapter(instance, mChatMatchData, onRecyclerViewClickListener);
            recycleAbout.setAdapter(mAboutAdapter);
        } else {
            mAboutAdapter.loadMore(mChatMatchData);
        }
    }

    /* 顶部按钮: -2 随机匹配 (speed), -3 天赐红包 (video), -4 语音速配 (voice) */
    private OnRecyclerViewItemClickListener onRecyclerViewClickListener = new OnRecyclerViewItemClickListener() {

        @Override
        public void onRecyclerViewItemClicked(int position, RecyclerView.ViewHolder childViewHolder) {
            Intent intent = new Intent(instance, MatchActivity.class);
            // The header code is sent as text, for example -3 becomes "-3", so MatchActivity has
            // to read it as a String extra.
            intent.putExtra("match", String.valueOf(position));
            startActivity(intent);
        }

        @Override
        public void onRecyclerViewItemLongClicked(int position, RecyclerView.ViewHolder childViewHolder) {

        }

        @Override
        public void onItemClick(View view, int position) {

        }
    };
}
