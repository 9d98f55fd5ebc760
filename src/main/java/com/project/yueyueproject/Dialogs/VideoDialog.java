/*
 * Shows a full-width dialog pinned to the bottom of the screen that loads coin packages for the
 * signed-in user. When a row is tapped it requests a WeChat Pay order for that package and hands
 * the order to the WeChat app. onCreateDialog builds the window, binds the views and calls
 * initData, which reads the access token and starts the list request. A successful list response
 * replaces mGoodCoinData and installs an adapter whose click listener reads that same list by
 * position. Both requests are bound to the dialog's lifecycle through RxLifecycle, so their
 * subscriptions are disposed with the dialog.
 */
package com.project.yueyueproject.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldatra.paysdk.retrofitutils.result.HttpResponseException;
import com.weldatra.paysdk.retrofitutils.retrofit.RxUtil;
import com.weldatra.paysdk.retrofitutils.rxjava.observable.SchedulerTransformer;
import com.weldatra.paysdk.retrofitutils.rxjava.observer.BaseObserver;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.Adapters.VideoDialogAdapter;
import com.project.yueyueproject.Bean.GoodCoinBean;
import com.project.yueyueproject.Bean.WxPayBean;
import com.project.yueyueproject.Listener.OnRecyclerViewItemClickListener;
import com.project.yueyueproject.R;
import com.project.yueyueproject.RxJavaUtils.RetrofitHttpUtil;
import com.project.yueyueproject.Utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class VideoDialog extends RxDialogFragment {

    @BindView(R.id.videodialog_recycle)RecyclerView videodialogRecycle;
    @BindView(R.id.ll_recycle)LinearLayout llRecycle;
    @BindView(R.id.tv_yue)TextView tvYue;
    @BindView(R.id.tv_num)TextView tvNum;
    @BindView(R.id.rl_layout)RelativeLayout rlLayout;

    /**
     * Host activity captured in onCreateDialog; it is the Context for the token lookup, the layout
     * manager, the adapter and the WeChat API handle.
     */
    private Context instance;
    private VideoDialogAdapter mVideoDialogAdapter;
    /**
     * Starts empty and is replaced wholesale on a successful list response; the item listener
     * indexes into whichever list is current.
     */
    private List<GoodCoinBean.DataBean>  mGoodCoinData = new ArrayList<>();
    /**
     * Read once in initData and sent with both the list request and the pay request.
     */
    private String accessToken;
    /**
     * Id of the most recently tapped package; stays empty until a row is clicked.
     */
    private String coinId = "";

    //微信支付
    private IWXAPI api;

    /**
     * requestWindowFeature must come before setContentView, and ButterKnife.bind must follow it,
     * because the bound views exist only after the layout is inflated; initData runs last because
     * it configures the bound RecyclerView.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        instance = getActivity();
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        // The handle is created with signature checking off (the false flag) and registered under
        // the app id, so that later sendReq calls go to the WeChat app under that id.
        api = WXAPIFactory.createWXAPI (instance, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_video);
        // A tap outside the dialog's window dismisses it.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // Binding to the Dialog rather than to a View looks the fields up inside the dialog's
        // content.
        ButterKnife.bind(this,dialog);
        initData();
        return dialog;
    }

    private void initData() {
        accessToken = SharedPreferencesUtility.getAccessToken(instance);
        // This only starts the request; the adapter is set later in the observer, by which time
        // the layout manager below is already in place.
        getGoodsCoin();
        LinearLayoutManager layoutManager = new LinearLayoutManager(instance);
        videodialogRecycle.setLayoutManager(layoutManager);
        videodialogRecycle.setNestedScrollingEnabled(false);
        // Disabling nested scrolling and fixing the size let the list size itself inside its
        // parent layout instead of scrolling on its own.
        videodialogRecycle.setHasFixedSize(true);
    }

    /*充值列表*/
    private void getGoodsCoin() {
            RetrofitHttpUtil.getApiService()
                    .setGoodsCoin(accessToken)
                    .compose(this.bindToLifecycle())// 绑定当前dialog的生命周期
                    .compose(SchedulerTransformer.transformer())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                        }
                    })
                    .subscribe(new BaseObserver<GoodCoinBean>() {

                        @Override
                        protected void onSuccess(GoodCoinBean response) {
                            // A null response is ignored with no message; only code 200 counts as
                            // success, and any other code shows the server's message instead.
                            if(response != null) {
                                if (response.getCode() == 200) {
                                    ToastUtil.showShortToast("souccess : " + response.getMessage());
                                    // A new adapter is built on each success instead of updating
                                    // the old one, so the list the listener reads and the list on
                                    // screen are the same object.
                                    mGoodCoinData = response.getData();
                                    mVideoDialogAdapter = new VideoDialogAdapter(instance,mGoodCoinData,onRecyclerViewClickListener);
                                    videodialogRecycle.setAdapter(mVideoDialogAdapter);
                                } else {
                                    ToastUtil.showShortToast("fail : " + response.getMessage());
                                }
                            }
                        }

                        @Override
                        protected void onFailed(HttpResponseException e) {
                            // The base observer's failure handling runs first, then the error text
                            // is shown as a toast.
                            super.onFailed(e);
                            ToastUtil.showShortToast(e.getMessage());
                        }
                    });
    }
    /* RecyclerView item的监听 */
    private OnRecyclerViewItemClickListener onRecyclerViewClickListener = new OnRecyclerViewItemClickListener() {

        @Override
        public void onRecyclerViewItemClicked(int position, RecyclerView.ViewHolder childViewHolder) {
            // Position maps straight into mGoodCoinData, so tapping the third row sends the id of
            // entry 2.
            coinId = mGoodCoinData.get(position).getIdz();
            getWxPay(coinId);
        }

        @Override
        public void onRecyclerViewItemLongClicked(int position, RecyclerView.ViewHolder childViewHolder) {

        }

        @Override
        public void onItemClick(View view, int position) {

        }
    };

    @OnClick({R.id.tv_yue, R.id.tv_num, R.id.rl_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yue:
                break;
            case R.id.tv_num:
                break;
            case R.id.rl_layout:
                break;
        }
    }
    /*微信支付*/
    private void getWxPay(String id) {

        // With id "12" the map becomes goodsCoinId=12 and tradeType=APP; RxUtil.getMapBody turns
        // the map into the body posted to the pay endpoint.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("goodsCoinId",id);
        paramsMap.put("tradeType","APP");
        RequestBody requestBody = RxUtil.getMapBody(paramsMap);

        RetrofitHttpUtil.getApiService()
                .setWxPay(requestBody,accessToken)
                .compose(this.bindToLifecycle())// 绑定当前dialog的生命周期
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new BaseObserver<WxPayBean>() {

                    @Override
                    protected void onSuccess(WxPayBean response) {
                        if(response != null) {
                            // On code 200 the server's order fields are copied one by one into a
                            // PayReq; the signature comes from the response, so the client never
                            // computes it.
                            if (response.getCode() == 200) {
                                ToastUtil.showShortToast(response.getData().getAppId());
                                PayReq request = new PayReq();
                                request.appId = response.getData().getAppId();
                                request.partnerId = response.getData().getPartnerId();
                                request.prepayId= response.getData().getPrepayId();
                                // Fixed package value that the WeChat SDK expects for in-app
                                // payment requests.
                                request.packageValue = "Sign=WXPay";
                                request.nonceStr= response.getData().getNonceStr();
                                request.timeStamp= response.getData().getTimeStamp();
                                request.sign= response.getData().getSign();
                                // sendReq only launches the payment in the WeChat app; no payment
                                // result comes back through this method.
                                api.sendReq(request);
                            } else {
                                ToastUtil.showShortToast("fail : " + response.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onFailed(HttpResponseException e) {
                        super.onFailed(e);
                        ToastUtil.showShortToast(e.getMessage());
                    }
                });
    }

}
