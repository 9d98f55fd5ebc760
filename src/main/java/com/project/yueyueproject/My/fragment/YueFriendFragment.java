/*
 * Shows a paged list of members fetched with setFriendList in a RecyclerView inside a
 * SmartRefreshLayout, and lets a row either follow its member or open FollowDialog for it.
 * Pull-down and pull-up each run getFriendList after two seconds, with page 1 or the next page.
 * The result goes through setupRecyclerView, which builds a new adapter on refresh or appends
 * through loadMore. Several other events reload page 1 the same way a pull-down does: a successful
 * follow request, a successful unfollow request, and an ImageMessage event of type "follow". The
 * pageNum field is shared by all these paths and is stepped back when a load-more fails.
 */
package com.project.yueyueproject.My.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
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

public class YueFriendFragment extends EnglishFragment {

    @BindView(R.id.recycle_follow)
    RecyclerView  recycleFollow;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private Context instance;

    private MyFollowAdapter mMyFollowAdapter;

    /**
     * Holds the rows the adapter shows; a refresh replaces it with the new page, and the click
     * listener looks up member ids in it by position.
     */
    private List<FollowBean.DataBean.ListBean> mFollowData = new ArrayList<>();

    /**
     * Page shared by refresh, load-more, follow, unfollow and the event handler; it starts at 1 to
     * match the first request from initView.
     */
    private int pageNum = 1;
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_lookme;
    }

    /**
     * Builds and returns a separate fragment rather than configuring this one, storing position
     * under the key "position" in its arguments; nothing in this class reads that value back.
     */
    public YueFriendFragment newInstance(int position) {
        YueFriendFragment fragment = new YueFriendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {

        // The hosting activity serves as the Context for the layout manager, header, footer,
        // adapter, token lookup and toasts.
        instance = getActivity();

        LinearLayoutManager mFriendManager = new LinearLayoutManager(instance);
        recycleFollow.setLayoutManager(mFriendManager);
        recycleFollow.setNestedScrollingEnabled(false);
        recycleFollow.setHasFixedSize(true);

        // Auto load-more is turned off, so later pages are fetched only through the load-more
        // listener below.
        refreshLayout.setEnableAutoLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reload starts two seconds after the pull; the header stays visible until the
                // doFinally action in getFriendList calls finishRefresh.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        getFriendList(pageNum,true);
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
                        getFriendList(pageNum,false);
                    }
                }, 2000);
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(instance));
        refreshLayout.setRefreshFooter(new ClassicsFooterView(instance));
        refreshLayout.setHeaderHeight(60f);

        // The first page is fetched at once as a refresh, which creates the adapter; the pageNum
        // field is already 1.
        getFriendList(1,true);

    }


    /**
     * EventBus delivers this on the main thread, so the request and the later view updates start
     * from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(ImageMessage event) {
        // Only events whose type is "follow" reload the list, and the type must be non-null. The
        // reload fetches page 1 as a refresh and sets the pageNum field back to 1, as a pull-down does.
        if (event.getType().equals("follow")) {
            pageNum = 1;
            getFriendList(pageNum,true);
        }
    }


    @Override
    protected void lazyLoadData() {

    }

    /**
     * 获取好友列表
     */
    private void getFriendList(int pageNum, final boolean isRefresh){
        String accessToken = SharedPreferencesUtility.getAccessToken(instance);
        RetrofitHttpUtil.getApiService().setFriendList(pageNum,10,accessToken)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    // doFinally runs on completion, error or disposal through the lifecycle
                    // binding, so the indicator that started this request is stopped in each case.
                    @Override
                    public void run() throws Exception {
                        if (isRefresh){
                            refreshLayout.finishRefresh();
                        }else {
                            refreshLayout.finishLoadmore();
                        }
                    }
                })
                .subscribe(new BaseObserver<FollowBean>() {
                    @Override
                    protected void onSuccess(FollowBean mDatasBean) {
                        // A null body only ends the indicator; the shown list stays as it was.
                        if (mDatasBean!= null){
                            if (mDatasBean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS){
                                // The page's list is passed straight to setupRecyclerView; on a
                                // failure code the current rows are left untouched.
                                setupRecyclerView(isRefresh, mDatasBean.getData().getList());
                            }else {
                                ToastShort(instance,"fail : "+mDatasBean.getMessage());
                                // A failed load-more is asked for again by the next pull-up.
                                if (!isRefresh){
                                    YueFriendFragment.this.pageNum = pageNum - 1;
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
                            YueFriendFragment.this.pageNum = pageNum - 1;
                        }
                    }
                });
    }


    /**
     * A load-more that arrives before any adapter exists is treated like a refresh, so an adapter
     * is created instead of appended to.
     */
    private void setupRecyclerView(boolean isRefresh, List<FollowBean.DataBean.ListBean> page){
        // The adapter appends load-more pages to mFollowData itself, so it holds every row shown.
        if (isRefresh || mMyFollowAdapter == null){
            mFollowData = page;
            setData(mFollowData);
        }else {
            mMyFollowAdapter.loadMore(page);
        }
        mMyFollowAdapter.notifyDataSetChanged();
    }


    /**
     * The click listener field is set when the fragment object is constructed, so it is already
     * non-null here even though it is declared further down the class.
     */
    private void setData(List<FollowBean.DataBean.ListBean> list) {
        mMyFollowAdapter = new MyFollowAdapter(instance,list,onRecyclerViewItemClickListener);
        recycleFollow.setAdapter(mMyFollowAdapter);
    }


    /**
     * 取消关注
     */
    private void getCancelPeople(String peopleId){
        String accessToken = SharedPreferencesUtility.getAccessToken(instance);
        // Sends an unfollow for peopleId with the stored token; its doFinally action is empty, as
        // no refresh indicator is started for this request.
        RetrofitHttpUtil.getApiService().setCancelFollowPeople(peopleId,accessToken)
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
                        if (bean!= null){
                            if (bean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS){
                                ToastShort(instance,"mSaveBean : "+bean.getMessage());
                                // A successful unfollow reloads page 1 as a refresh, which
                                // replaces the adapter. The pageNum field goes back to 1, so a
                                // later load-more asks for page 2.
                                pageNum = 1;
                                getFriendList(pageNum,true);
                            }else {
                                ToastShort(instance,"fail : "+bean.getMessage());
                            }
                        }
                    }
                    // An error only shows its message; the list and pageNum are left unchanged.
                    @Override
                    protected void onFailed(HttpResponseException e) {
                        super.onFailed(e);
                        ToastShort(instance,e.getMessage());
                    }
                });
    }


    /**
     * 关注
     */
    private void getFollowPeople(String peopleId){
        String accessToken = SharedPreferencesUtility.getAccessToken(instance);
        // Sends a follow for peopleId; a success code resets pageNum and reloads page 1 like a
        // successful unfollow, while other codes and errors only show a toast.
        RetrofitHttpUtil.getApiService().setFollowPeople(peopleId,accessToken)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new BaseObserver<CodeBean>() {
                    @Override
                    protected void onSuccess(CodeBean mCodeBean) {
                        if (mCodeBean!= null){
                            if (mCodeBean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS){
                                ToastShort(instance,"mSaveBean : "+mCodeBean.getMessage());
                                pageNum = 1;
                                getFriendList(pageNum,true);
                            }else {
                                ToastShort(instance,"fail : "+mCodeBean.getMessage());
                            }
                        }
                    }
                    @Override
                    protected void onFailed(HttpResponseException e) {
                        super.onFailed(e);
                        ToastShort(instance,e.getMessage());
                    }
                });
    }


    /**
     * 设置监听
     */
    private OnRecyclerViewItemFollowClickListener onRecyclerViewItemClickListener = new OnRecyclerViewItemFollowClickListener() {
        @Override
        public void onRecyclerViewItemClicked(int position, int type, RecyclerView.ViewHolder viewHolder) {
            // Type -1 sends a follow request for the item at position. Type -2 opens FollowDialog
            // with that item's id as memberId. Any other type is ignored. position indexes
            // mFollowData, which holds every row shown.
            if (type == -1){
                getFollowPeople(mFollowData.get(position).getIdz());

            }else if (type == -2){
                // The child fragment manager ties the dialog to this fragment rather than to the
                // activity.
                FragmentManager fm = getChildFragmentManager();
                FollowDialog mFollowDialog = new FollowDialog();
                Bundle bundle = new Bundle();
                bundle.putString("memberId",mFollowData.get(position).getIdz());
                mFollowDialog.setArguments(bundle);
                mFollowDialog.show(fm,"mFollowDialog");
            }
        }

        // Plain clicks and long clicks on a row do nothing in this fragment.
        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public void onRecyclerViewItemLongClicked(int position, RecyclerView.ViewHolder viewHolder) {

        }
    };

}
