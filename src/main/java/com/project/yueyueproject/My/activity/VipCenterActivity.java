/*
 * Loads the user's membership page and starts WeChat app payment for a chosen plan. onCreate
 * creates and registers the WeChat API object and reads the access token, then initView requests
 * the membership data. The success handler stores the response in mVipCentreData and fills in the
 * avatar, the name, the expiry and the three plan cards. A tap on a plan card reads that plan's id
 * from the stored list and passes it to getWxPay, which asks the server for a prepay order and
 * hands the returned fields to WeChat.
 */
package com.project.yueyueproject.My.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.weldatra.paysdk.retrofitutils.result.HttpResponseException;
import com.weldatra.paysdk.retrofitutils.retrofit.RxUtil;
import com.weldatra.paysdk.retrofitutils.rxjava.observable.SchedulerTransformer;
import com.weldatra.paysdk.retrofitutils.rxjava.observer.BaseObserver;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.Bean.VipCentreBean;
import com.project.yueyueproject.Bean.WxPayBean;
import com.project.yueyueproject.R;
import com.project.yueyueproject.RxJavaUtils.RetrofitHttpUtil;
import com.project.yueyueproject.Utils.EnglishActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Action;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Description：会员中心界面
 */

public class VipCenterActivity extends EnglishActivity {
    private VipCenterActivity instance;
    /**
     * Read once in onCreate and sent with every payment request.
     */
    private String accessToken;
    /**
     * Created and registered in onCreate before any request can be sent; getWxPay uses it to open
     * WeChat payment.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vipcenter);
        // Binding runs after setContentView so the views exist, and before initView, whose
        // response handler writes into them.
        ButterKnife.bind(this);
        instance = this;
        api = WXAPIFactory.createWXAPI(instance, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");

        accessToken = SharedPreferencesUtility.getAccessToken(instance);
        addActivity(instance);

        initView();
    }

    private void initView() {

        tvTilte.setVisibility(View.VISIBLE);
        tvTilte.setText("会员中心");
        getVipCentre();
    }

    /**
     * vipcenter_root is wired here but matches no case, so a tap on it ends after the loading
     * check without any effect.
     */
    @OnClick({R.id.rl_back, R.id.vipcenter_root, R.id.ll_ji, R.id.ll_yue, R.id.ll_nian})
    public void onViewClicked(View view) {
        // Until getVipCentre has loaded the plans, a card has no goods id to pay for.
        if (view.getId() != R.id.rl_back && mVipCentreData.getData() == null) {
            return;
        }
        switch (view.getId()) {

            case R.id.rl_back:
                finishActivity(instance);
                break;

            // Index 1 is the entry whose name and prices getVipCentre shows in the season texts,
            // so the id paid for matches what that card displays.
            case R.id.ll_ji:                    //  季卡
                llYue.setBackgroundResource(R.mipmap.yueka_weixuan);
                llJi.setBackgroundResource(R.mipmap.jika_jixuan);
                llNian.setBackgroundResource(R.mipmap.nianka_weixuan);

                // goodsId is stored in the field and also passed on; getWxPay reads only its
                // parameter, which shadows the field.
                goodsId = mVipCentreData.getData().getVipList().get(1).getIdz();
                getWxPay(goodsId);
                break;
            // Index 2, matching the year texts filled in by getVipCentre.
            case R.id.ll_nian:                  //  年卡
                llYue.setBackgroundResource(R.mipmap.yueka_weixuan);
                llJi.setBackgroundResource(R.mipmap.jika_weiduan);
                llNian.setBackgroundResource(R.mipmap.nianka_yixuan);

                goodsId = mVipCentreData.getData().getVipList().get(2).getIdz();
                getWxPay(goodsId);
                break;
            // Index 0, matching the month texts filled in by getVipCentre.
            case R.id.ll_yue:                   //  月卡
                llYue.setBackgroundResource(R.mipmap.yueka_yixuan);
                llJi.setBackgroundResource(R.mipmap.jika_weiduan);
                llNian.setBackgroundResource(R.mipmap.nianka_weixuan);
                goodsId = mVipCentreData.getData().getVipList().get(0).getIdz();
                getWxPay(goodsId);
                break;
        }
    }

    /**
     * The last plan id chosen; it starts empty and is written only by a card tap.
     */
    private String goodsId = "";

    /**
     * Each call posts a new order request. For example, a tap on the year card posts goodsId set
     * to the id at index 2 together with tradeType APP.
     */
    private void getWxPay(String goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("tradeType", "APP");

        // RxUtil turns the map into the request body, and the token travels as a separate argument
        // of setVipWxPay.
        RequestBody body = RxUtil.getMapBody(map);
        // bindToLifecycle ends the subscription with the activity's lifecycle, so a response that
        // arrives after the screen closes is not delivered.
        RetrofitHttpUtil.getApiService().setVipWxPay(body, accessToken)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }).subscribe(new BaseObserver<WxPayBean>() {
            @Override
            protected void onSuccess(WxPayBean response) {

                // A null response is dropped silently. Only code 200 leads to payment; any other
                // code shows the server message.
                if (response != null) {
                    if (response.getCode() == 200) {
                        ToastShort(instance, response.getData().getAppId());
                        // packageValue is the fixed value WeChat app payment expects. The other
                        // fields are copied from the server response as they are, since the sign
                        // is computed over them.
                        PayReq request = new PayReq();
                        request.appId = response.getData().getAppId();
                        request.partnerId = response.getData().getPartnerId();
                        request.prepayId = response.getData().getPrepayId();
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = response.getData().getNonceStr();
                        request.timeStamp = response.getData().getTimeStamp();
                        request.sign = response.getData().getSign();
                        // The outcome of the payment is not handled in this method.
                        api.sendReq(request);
                    } else {
                        ToastShort(instance, "fail : " + response.getMessage());
                    }
                }
            }

            @Override
            protected void onFailed(HttpResponseException e) {
                // Runs the base observer's handling first, then shows the exception message.
                super.onFailed(e);
                ToastShort(instance, e.getMessage());
            }
        });
    }

    /**
     * Starts as an empty bean so the loading check in onViewClicked can call getData before any
     * response arrives; a successful load replaces it whole.
     */
    private VipCentreBean mVipCentreData = new VipCentreBean();

    private void getVipCentre() {
        // Reads the token again from storage; this local shadows the field of the same name.
        String accessToken = SharedPreferencesUtility.getAccessToken(instance);
        RetrofitHttpUtil.getApiService().setVipCentre(accessToken)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }).subscribe(new BaseObserver<VipCentreBean>() {
            @Override
            protected void onSuccess(VipCentreBean response) {

                if (response != null) {
                    if (response.getCode() == 200) {
                        ToastShort(instance, "souccess : " + response.getMessage());

                        // Stored before the views are filled, so card taps work from here on even
                        // if a later line of this handler throws.
                        mVipCentreData = response;
                        Glide.with(instance)
                                .load(mVipCentreData.getData().getAvatar())
                                .placeholder(R.mipmap.img_avatar_1)
                                .centerCrop()
                                .into(ivHead);

                        tvName.setText(mVipCentreData.getData().getNickname());

                        // 到期时间
                        if (!mVipCentreData.getData().getVipEndTime().equals("")) {
                            tvVip.setText("到期时间：" + mVipCentreData.getData().getVipEndTime());
                        } else {
                            tvVip.setText("非会员");
                        }

                        // 月卡
                        tvMonthlycard.setText(mVipCentreData.getData().getVipList().get(0).getName());
                        // The list must hold at least three plans, in the order month, season,
                        // year, or get throws IndexOutOfBoundsException. Each card shows the name,
                        // original price, discount price and daily price; for example, a daily
                        // price of 1.5 shows as ¥1.5/天.
                        tvMonthlyprice.setText("¥" + mVipCentreData.getData().getVipList().get(0).getOriginalPrice());
                        tvMonthlydiscount.setText("折扣价¥" + mVipCentreData.getData().getVipList().get(0).getPrice());
                        tvMonthlyunitprice.setText("¥" + mVipCentreData.getData().getVipList().get(0).getDailyPrice() + "/天");

                        // 季卡
                        tvSeasoncard.setText(mVipCentreData.getData().getVipList().get(1).getName());
                        tvSeasoncardprice.setText("¥" + mVipCentreData.getData().getVipList().get(1).getOriginalPrice());
                        tvSeasoncarddiscount.setText("折扣价¥" + mVipCentreData.getData().getVipList().get(1).getPrice());
                        tvSeasoncardunitprice.setText("¥" + mVipCentreData.getData().getVipList().get(1).getDailyPrice() + "/天");

                        // 年卡
                        tvYearcard.setText(mVipCentreData.getData().getVipList().get(2).getName());
                        tvYearprice.setText("¥" + mVipCentreData.getData().getVipList().get(2).getOriginalPrice());
                        tvYeardiscount.setText("折扣价¥" + mVipCentreData.getData().getVipList().get(2).getPrice());
                        tvYearunitprice.setText("¥" + mVipCentreData.getData().getVipList().get(2).getDailyPrice() + "/天");

                    } else {
                        // A non-200 code leaves mVipCentreData unchanged, so card taps stay
                        // ignored if nothing had loaded before.
                        ToastShort(instance, "fail : " + response.getMessage());
                    }
                }
            }

            @Override
            protected void onFailed(HttpResponseException e) {
                super.onFailed(e);
                // A failure also leaves mVipCentreData as it was.
                ToastShort(instance, e.getMessage());
            }
        });
    }


    /**
     * Bound by ButterKnife.bind in onCreate. The three plan cards llYue, llJi and llNian are both
     * click targets and the views whose backgrounds onViewClicked resets.
     */
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_tilte)
    TextView tvTilte;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.ll_identity)
    LinearLayout llIdentity;
    @BindView(R.id.iv_head)
    CircularImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.ll_position)
    LinearLayout llPosition;
    @BindView(R.id.ll_visitors)
    LinearLayout llVisitors;
    @BindView(R.id.ll_translation)
    LinearLayout llTranslation;
    @BindView(R.id.ll_match)
    LinearLayout llMatch;
    @BindView(R.id.ll_yue)
    LinearLayout llYue;
    @BindView(R.id.tv_monthlycard)
    TextView tvMonthlycard;
    @BindView(R.id.tv_monthlyprice)
    TextView tvMonthlyprice;
    @BindView(R.id.tv_monthlydiscount)
    TextView tvMonthlydiscount;
    @BindView(R.id.tv_monthlyunitprice)
    TextView tvMonthlyunitprice;
    @BindView(R.id.ll_ji)
    LinearLayout llJi;
    @BindView(R.id.tv_seasoncard)
    TextView tvSeasoncard;
    @BindView(R.id.tv_seasoncardprice)
    TextView tvSeasoncardprice;
    @BindView(R.id.tv_seasoncarddiscount)
    TextView tvSeasoncarddiscount;
    @BindView(R.id.tv_seasoncardunitprice)
    TextView tvSeasoncardunitprice;
    @BindView(R.id.ll_nian)
    LinearLayout llNian;
    @BindView(R.id.tv_yearcard)
    TextView tvYearcard;
    @BindView(R.id.tv_yearprice)
    TextView tvYearprice;
    @BindView(R.id.tv_yeardiscount)
    TextView tvYeardiscount;
    @BindView(R.id.tv_yearunitprice)
    TextView tvYearunitprice;
    @BindView(R.id.ll_tjiao)
    LinearLayout llTjiao;
    @BindView(R.id.ll_liao)
    LinearLayout llLiao;
}
