/*
 * Shows a full-width dialog pinned to the bottom of the screen that offers three VIP membership
 * plans fetched from the server, and starts a WeChat Pay order when one is tapped. onCreateDialog
 * sets up the window, the WeChat API handle and the view bindings, and then initData reads the
 * access token and requests the plan list. On success the response is stored in mVipCentreData,
 * and plans 0, 1 and 2 fill the month, season and year rows. Tapping one of those rows highlights
 * it, reads that plan's id from the stored response at the same fixed index and posts the order
 * request. The signed order parameters are then passed to the WeChat app.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldatra.paysdk.retrofitutils.result.HttpResponseException;
import com.weldatra.paysdk.retrofitutils.retrofit.RxUtil;
import com.weldatra.paysdk.retrofitutils.rxjava.observable.SchedulerTransformer;
import com.weldatra.paysdk.retrofitutils.rxjava.observer.BaseObserver;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.Bean.VipCentreBean;
import com.project.yueyueproject.Bean.WxPayBean;
import com.project.yueyueproject.R;
import com.project.yueyueproject.RxJavaUtils.RetrofitHttpUtil;
import com.project.yueyueproject.Utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;

import io.reactivex.functions.Action;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class VipSpeedDialog extends RxDialogFragment {

    /**
     * The month, season and year rows are clickable and carry the selected or unselected
     * backgrounds; ll_tjiao is clickable as well.
     */
    @BindView(R.id.ll_yue)LinearLayout llYue;
    @BindView(R.id.ll_ji)LinearLayout llJi;
    @BindView(R.id.ll_nian)LinearLayout llNian;
    @BindView(R.id.ll_tjiao)LinearLayout llTjiao;
    @BindView(R.id.ll_banner)LinearLayout llBanner;

    /**
     * The month row's name and prices are filled from plan index 0.
     */
    @BindView(R.id.tv_monthlycard)TextView tvMonthlycard;
    @BindView(R.id.tv_monthlyprice)TextView tvMonthlyprice;
    @BindView(R.id.tv_monthlydiscount)TextView tvMonthlydiscount;
    @BindView(R.id.tv_monthlyunitprice)TextView tvMonthlyunitprice;

    /**
     * The season row is filled from plan index 1.
     */
    @BindView(R.id.tv_seasoncard)TextView tvSeasoncard;
    @BindView(R.id.tv_seasoncardprice)TextView tvSeasoncardprice;
    @BindView(R.id.tv_seasoncarddiscount)TextView tvSeasoncarddiscount;
    @BindView(R.id.tv_seasoncardunitprice)TextView tvSeasoncardunitprice;

    /**
     * The year row is filled from plan index 2.
     */
    @BindView(R.id.tv_yearcard)TextView tvYearcard;
    @BindView(R.id.tv_yearprice)TextView tvYearprice;
    @BindView(R.id.tv_yeardiscount)TextView tvYeardiscount;
    @BindView(R.id.tv_yearunitprice)TextView tvYearunitprice;

    private Context instance;
    private String accessToken;
    /**
     * Starts as an empty bean and is replaced by the whole server response on success; the click
     * handler reads plan ids from it.
     */
    private VipCentreBean mVipCentreData = new VipCentreBean();
    /**
     * Id of the last chosen plan; empty until a row is tapped.
     */
    private String goodsId = "";

    //微信支付
    private IWXAPI api;

    /**
     * The same setup order applies as in the coin dialog: the window feature, then the content
     * view, then the bottom gravity and full width, then binding, and finally initData, which
     * needs the bound views.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        instance = getActivity();
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        // The WeChat handle is created with signature checking off and registered under the app id
        // before any pay request is sent.
        api = WXAPIFactory.createWXAPI (instance, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_vipspeed);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        ButterKnife.bind(this,dialog);
        initData();
        return dialog;
    }

    /**
     * The token stored in the field is the one getWxPay sends; getVipCentre looks the token up
     * again on its own.
     */
    private void initData() {
        accessToken = SharedPreferencesUtility.getAccessToken(instance);
        getVipCentre();
    }

    /**
     * Each plan row sets its own selected background and resets the other two to unselected before
     * ordering. For example, tapping ll_ji gives it jika_jixuan, gives llYue and llNian their
     * unselected images, and takes goodsId from plan index 1.
     */
    @OnClick({R.id.ll_yue, R.id.ll_ji, R.id.ll_nian,R.id.ll_tjiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_yue:
                llYue.setBackgroundResource(R.mipmap.yueka_yixuan);
                llJi.setBackgroundResource(R.mipmap.jika_weiduan);
                llNian.setBackgroundResource(R.mipmap.nianka_weixuan);
                // Index 0 is the same entry whose name and prices were shown in the month row, so
                // the plan that is paid for matches the plan displayed.
                goodsId = mVipCentreData.getData().getVipList().get(0).getIdz();
                getWxPay(goodsId);
                break;
            case R.id.ll_ji:
                llYue.setBackgroundResource(R.mipmap.yueka_weixuan);
                llJi.setBackgroundResource(R.mipmap.jika_jixuan);
                llNian.setBackgroundResource(R.mipmap.nianka_weixuan);
                goodsId = mVipCentreData.getData().getVipList().get(1).getIdz();
                getWxPay(goodsId);
                break;
            case R.id.ll_nian:
                llYue.setBackgroundResource(R.mipmap.yueka_weixuan);
                llJi.setBackgroundResource(R.mipmap.jika_weiduan);
                llNian.setBackgroundResource(R.mipmap.nianka_yixuan);
                goodsId = mVipCentreData.getData().getVipList().get(2).getIdz();
                getWxPay(goodsId);
                break;
            case R.id.ll_tjiao:
                break;
        }
    }

    /*开通会员列表*/
    private void getVipCentre() {
        // This local variable shadows the field; it is read fresh from preferences and used only
        // for this request.
        String accessToken = SharedPreferencesUtility.getAccessToken(instance);
        RetrofitHttpUtil.getApiService()
                .setVipCentre(accessToken)
                .compose(this.bindToLifecycle())// 绑定当前dialog的生命周期
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new BaseObserver<VipCentreBean>() {

                    @Override
                    protected void onSuccess(VipCentreBean response) {
                        if(response != null) {
                            // Only code 200 fills the rows; a null response does nothing, and any
                            // other code shows the server message.
                            if (response.getCode() == 200) {
                                ToastUtil.showShortToast("souccess : " + response.getMessage());
                                // The whole response is kept, not just the plan list, so later
                                // clicks read ids through getData().getVipList() exactly as the
                                // rows were filled.
                                mVipCentreData = response;
                                // Plans are read at indexes 0 to 2, so the list must hold at least
                                // three entries for all three rows to fill.
                                tvMonthlycard.setText(mVipCentreData.getData().getVipList().get(0).getName());
                                // Prices are shown as text with prefixes: an original price of 30
                                // shows as "¥30", a price of 25 as "折扣价¥25", and a daily price of
                                // 0.83 as "¥0.83/天".
                                tvMonthlyprice.setText("¥"+mVipCentreData.getData().getVipList().get(0).getOriginalPrice());
                                tvMonthlydiscount.setText("折扣价¥"+mVipCentreData.getData().getVipList().get(0).getPrice());
                                tvMonthlyunitprice.setText("¥"+mVipCentreData.getData().getVipList().get(0).getDailyPrice()+"/天");

                                tvSeasoncard.setText(mVipCentreData.getData().getVipList().get(1).getName());
                                tvSeasoncardprice.setText("¥"+mVipCentreData.getData().getVipList().get(1).getOriginalPrice());
                                tvSeasoncarddiscount.setText("折扣价¥"+mVipCentreData.getData().getVipList().get(1).getPrice());
                                tvSeasoncardunitprice.setText("¥"+mVipCentreData.getData().getVipList().get(1).getDailyPrice()+"/天");

                                tvYearcard.setText(mVipCentreData.getData().getVipList().get(2).getName());
                                tvYearprice.setText("¥"+mVipCentreData.getData().getVipList().get(2).getOriginalPrice());
                                tvYeardiscount.setText("折扣价¥"+mVipCentreData.getData().getVipList().get(2).getPrice());
                                tvYearunitprice.setText("¥"+mVipCentreData.getData().getVipList().get(2).getDailyPrice()+"/天");
                            } else {
                                ToastUtil.showShortToast("fail : " + response.getMessage());
                            }
                        }

                    }

                    @Override
                    protected void onFailed(HttpResponseException e) {
                        // The base observer's failure handling runs before the error message is
                        // shown.
                        super.onFailed(e);
                        ToastUtil.showShortToast(e.getMessage());
                    }
                });

    }

    /*微信支付*/
    private void getWxPay(String id) {

        Map<String, String> paramsMap = new HashMap<>();
        // Unlike the coin order, this body keys the id as goodsId and is posted to the VIP pay
        // endpoint; tradeType is APP in both.
        paramsMap.put("goodsId",id);
        paramsMap.put("tradeType","APP");
        RequestBody requestBody = RxUtil.getMapBody(paramsMap);

        RetrofitHttpUtil.getApiService()
                .setVipWxPay(requestBody,accessToken)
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
                            // The order fields returned by the server are copied into a PayReq
                            // together with the fixed package value the SDK expects. The signature
                            // is taken as received.
                            if (response.getCode() == 200) {
                                ToastUtil.showShortToast(response.getData().getAppId());
                                PayReq request = new PayReq();
                                request.appId = response.getData().getAppId();
                                request.partnerId = response.getData().getPartnerId();
                                request.prepayId= response.getData().getPrepayId();
                                request.packageValue = "Sign=WXPay";
                                request.nonceStr= response.getData().getNonceStr();
                                request.timeStamp= response.getData().getTimeStamp();
                                request.sign= response.getData().getSign();
                                // This only hands the request to the WeChat app; the payment
                                // outcome does not come back through this observer.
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
