/*
 * Shows the user's coin recharge page: it fetches the wallet balance and a list of six coin
 * packages from the server, lets the user pick one package tile, and starts a WeChat App payment
 * for the picked package. initView creates and registers the WeChat API handle, reads the access
 * token and requests the packages, while lazyLoadData requests the balance and broadcasts it on
 * the EventBus as a MessageInfo of type "yueCoin" instead of showing it here. A tile click stores
 * the package id in coinId, and the pay button sends that id to the server, whose signed order
 * fields are handed to WeChat through api.sendReq. Each request is bound to the fragment's
 * lifecycle and reports a failure as a short toast.
 */
package com.project.yueyueproject.My.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weldatra.paysdk.retrofitutils.result.HttpResponseException;
import com.weldatra.paysdk.retrofitutils.retrofit.RxUtil;
import com.weldatra.paysdk.retrofitutils.rxjava.observable.SchedulerTransformer;
import com.weldatra.paysdk.retrofitutils.rxjava.observer.BaseObserver;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.Bean.GoodCoinBean;
import com.project.yueyueproject.Bean.MessageInfo;
import com.project.yueyueproject.Bean.MyWalletBean;
import com.project.yueyueproject.Bean.WxPayBean;
import com.project.yueyueproject.R;
import com.project.yueyueproject.RxJavaUtils.RetrofitHttpUtil;
import com.project.yueyueproject.Utils.EnglishFragment;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class WalletFragment extends EnglishFragment {

    /**
     * Six package tiles. A tile click gives the chosen tile its selected background and every
     * other tile its grey one. Their ids do not follow package order; onViewClicked holds the
     * mapping.
     */
    @BindView(R.id.ll_song2)
    LinearLayout llSong2;
    @BindView(R.id.ll_song8)
    LinearLayout llSong8;
    @BindView(R.id.ll_song20)
    LinearLayout llSong20;
    @BindView(R.id.ll_song80)
    LinearLayout llSong80;
    @BindView(R.id.ll_song0)
    LinearLayout llSong0;
    @BindView(R.id.ll_song1)
    LinearLayout llSong1;
    @BindView(R.id.iv_xiang)
    ImageView ivXiang;
    @BindView(R.id.ll_receive)
    LinearLayout llReceive;
    @BindView(R.id.iv_bi)
    ImageView ivBi;
    @BindView(R.id.ll_travel)
    LinearLayout llTravel;
    /**
     * Coin-count and price labels, one pair per package, filled by getGoodsCoin from list indexes
     * 0 through 5 in the order declared here.
     */
    @BindView(R.id.tv_yuecoin6)
    TextView tvYuecoin6;
    @BindView(R.id.tv_price6)
    TextView tvPrice6;
    @BindView(R.id.tv_yuecoin38)
    TextView tvYuecoin38;
    @BindView(R.id.tv_price38)
    TextView tvPrice38;
    @BindView(R.id.tv_yuecoin92)
    TextView tvYuecoin92;
    @BindView(R.id.tv_price92)
    TextView tvPrice92;
    @BindView(R.id.tv_yuecoin180)
    TextView tvYuecoin180;
    @BindView(R.id.tv_price180)
    TextView tvPrice180;
    @BindView(R.id.tv_yuecoin520)
    TextView tvYuecoin520;
    @BindView(R.id.tv_price520)
    TextView tvPrice520;
    @BindView(R.id.tv_yuecoin888)
    TextView tvYuecoin888;
    @BindView(R.id.tv_price888)
    TextView tvPrice888;
    @BindView(R.id.ll_wxpay)
    LinearLayout llWxpay;
    /**
     * Host activity, captured in initView and used as the context for toasts, the token read and
     * the WeChat factory, so code that runs before initView would see null.
     */
    private Context instance;
    /**
     * Last successful wallet response; its yueCoin value is what gets logged and broadcast.
     */
    private MyWalletBean mMyWalletData;
    /**
     * WeChat API handle created in initView; getWxPay sends the payment request through it.
     */
    private IWXAPI api;
    /**
     * Packages from getGoodsCoin in display order. Starts empty so the click guard can tell that
     * nothing has loaded yet.
     */
    private List<GoodCoinBean.DataBean> mGoodCoinData = new ArrayList<>();
    /**
     * Token read once in initView and sent with the package and payment requests.
     */
    private String accessToken;
    /**
     * Id of the picked package. The empty string means nothing has been picked, and the pay button
     * then only shows a toast.
     */
    private String coinId = "";

    /**
     * Returns a fresh fragment, not the receiver, whose arguments hold the position under the key
     * "position".
     */
    public WalletFragment newInstance(int position) {
        WalletFragment fragment = new WalletFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Loads only the balance; the package list is requested from initView instead.
     */
    @Override
    protected void lazyLoadData() {
        getMyWalletData();
    }

    @Override
    protected void initView() {
        // Must come first, because the WeChat factory, the token read and every later toast use
        // this context.
        instance = getActivity();
        // The handle is created and registered with the same app id before any payment request
        // goes through it.
        api = WXAPIFactory.createWXAPI(instance, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        accessToken = SharedPreferencesUtility.getAccessToken(instance);
        // Starts the package request at view setup. Tiles stay inert until its response arrives.
        getGoodsCoin();
    }

    /**
     * Fetches the balance. On code 200 it posts a MessageInfo whose price carries the yueCoin
     * value as text and whose type is "yueCoin", so a yueCoin of 120 is posted as price "120". Any
     * other code shows the server message in a toast, and a null body does nothing. It uses
     * instance, so initView must have run first.
     */
    private void getMyWalletData() {
        // Reads the token again rather than using the field, so it sees the stored value at call
        // time.
        String accessToken = SharedPreferencesUtility.getAccessToken(instance);
        // bindToLifecycle stops delivery when the fragment's lifecycle ends, so the callbacks do
        // not touch released views.
        RetrofitHttpUtil.getApiService().setMyWalletData(accessToken)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new BaseObserver<MyWalletBean>() {
                    @Override
                    protected void onSuccess(MyWalletBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                mMyWalletData = bean;
                                MessageInfo info = new MessageInfo();
                                Log.e("tag", "getYueCoin===" + mMyWalletData.getData().getYueCoin());
                                info.setPrice(bean.getData().getYueCoin() + "");
                                info.setType("yueCoin");
                                EventBus.getDefault().post(info);
                            } else {
                                ToastShort(instance, "fail : " + bean.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onFailed(HttpResponseException e) {
                        super.onFailed(e);
                        // Runs the base handler first, then shows the exception's message.
                        ToastShort(instance, e.getMessage());
                    }
                });
    }

    /**
     * Loads the coin packages. On code 200 it stores the list and fills the six label pairs from
     * entries 0 to 5, so the list must hold at least six entries in display order. Each price gets
     * the yuan sign in front, so a price of 6 shows as ¥6.
     */
    private void getGoodsCoin() {
        RetrofitHttpUtil.getApiService().setGoodsCoin(accessToken)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new BaseObserver<GoodCoinBean>() {
                    @Override
                    protected void onSuccess(GoodCoinBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                ToastShort(instance, "souccess : " + bean.getMessage());
                                // Stored before the labels are set. Appending "" turns each coin
                                // count into text, because setText with a bare int would look it
                                // up as a string resource id.
                                mGoodCoinData = bean.getData();
                                tvYuecoin6.setText(bean.getData().get(0).getCoinCount() + "");
                                tvPrice6.setText("¥" + bean.getData().get(0).getPrice());
                                tvYuecoin38.setText(bean.getData().get(1).getCoinCount() + "");
                                tvPrice38.setText("¥" + bean.getData().get(1).getPrice());
                                tvYuecoin92.setText(bean.getData().get(2).getCoinCount() + "");
                                tvPrice92.setText("¥" + bean.getData().get(2).getPrice());
                                tvYuecoin180.setText(bean.getData().get(3).getCoinCount() + "");
                                tvPrice180.setText("¥" + bean.getData().get(3).getPrice());
                                tvYuecoin520.setText(bean.getData().get(4).getCoinCount() + "");
                                tvPrice520.setText("¥" + bean.getData().get(4).getPrice());
                                tvYuecoin888.setText(bean.getData().get(5).getCoinCount() + "");
                                tvPrice888.setText("¥" + bean.getData().get(5).getPrice());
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

    //========================微信========================================
    private void getWxPay(String goodsCoinId) {
        // Asks the server to create an APP-type WeChat order for the package id. RxUtil.getMapBody
        // turns the map into the request body, and the token is sent alongside it.
        Map map = new HashMap();
        map.put("goodsCoinId", goodsCoinId);
        map.put("tradeType", "APP");
        RequestBody body = RxUtil.getMapBody(map);
        RetrofitHttpUtil.getApiService().setWxPay(body, accessToken)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new BaseObserver<WxPayBean>() {
                    @Override
                    protected void onSuccess(WxPayBean bean) {
                        if (bean != null) {
                            // On code 200 the server's signed order fields are copied into a
                            // PayReq and handed to WeChat. sendReq only passes the request on to
                            // the WeChat app; the payment outcome is not returned to this method.
                            if (bean.getCode() == 200) {
                                ToastShort(instance, bean.getData().getAppId());
                                PayReq req = new PayReq();
                                req.appId = bean.getData().getAppId();
                                req.partnerId = bean.getData().getPartnerId();
                                req.prepayId = bean.getData().getPrepayId();
                                // A fixed value that WeChat App pay expects rather than a server
                                // field; the server's sign has to match it.
                                req.packageValue = "Sign=WXPay";
                                req.nonceStr = bean.getData().getNonceStr();
                                req.timeStamp = bean.getData().getTimeStamp();
                                req.sign = bean.getData().getSign();
                                api.sendReq(req);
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

    @Override
    protected int setLayoutId() {
        // Layout resource for the wallet page.
        return R.layout.fragment_wallet;
    }

    /**
     * Handles all six tiles and the pay button. Each tile case marks its own tile selected, greys
     * the other five and remembers that package's id, and the pay case only reads that id.
     */
    @OnClick({R.id.ll_song2, R.id.ll_song8, R.id.ll_song20, R.id.ll_song80, R.id.ll_song0, R.id.ll_song1, R.id.ll_wxpay})
    public void onViewClicked(View view) {
        // Until getGoodsCoin has loaded the packages, a tile has no package to pick.
        if (view.getId() != R.id.ll_wxpay && mGoodCoinData.isEmpty()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_song2:
                llSong2.setBackgroundResource(R.mipmap.xuanzhong_92);  //选中
                llSong1.setBackgroundResource(R.mipmap.huikuang_38);  //未选
                llSong0.setBackgroundResource(R.mipmap.huikuang_6);
                llSong8.setBackgroundResource(R.mipmap.huikuang_180);
                llSong20.setBackgroundResource(R.mipmap.huikuang_520);
                llSong80.setBackgroundResource(R.mipmap.huikuang_888);
                // Tile to package index: ll_song0→0 (_6), ll_song1→1 (_38), ll_song2→2 (_92),
                // ll_song8→3 (_180), ll_song20→4 (_520), ll_song80→5 (_888). getGoodsCoin has
                // filled mGoodCoinData by now.
                coinId = mGoodCoinData.get(2).getIdz();
                break;
            case R.id.ll_song8:
                llSong8.setBackgroundResource(R.mipmap.xuanzhong_180);
                llSong1.setBackgroundResource(R.mipmap.huikuang_38);  //未选
                llSong0.setBackgroundResource(R.mipmap.huikuang_6);
                llSong2.setBackgroundResource(R.mipmap.huikuang_92);
                llSong20.setBackgroundResource(R.mipmap.huikuang_520);
                llSong80.setBackgroundResource(R.mipmap.huikuang_888);
                coinId = mGoodCoinData.get(3).getIdz();
                break;
            case R.id.ll_song20:
                llSong20.setBackgroundResource(R.mipmap.xuanzhong_520);
                llSong1.setBackgroundResource(R.mipmap.huikuang_38);  //未选
                llSong0.setBackgroundResource(R.mipmap.huikuang_6);
                llSong8.setBackgroundResource(R.mipmap.huikuang_180);
                llSong2.setBackgroundResource(R.mipmap.huikuang_92);
                llSong80.setBackgroundResource(R.mipmap.huikuang_888);
                coinId = mGoodCoinData.get(4).getIdz();
                break;
            case R.id.ll_song80:
                llSong80.setBackgroundResource(R.mipmap.xuanzhong_888);
                llSong1.setBackgroundResource(R.mipmap.huikuang_38);  //未选
                llSong0.setBackgroundResource(R.mipmap.huikuang_6);
                llSong8.setBackgroundResource(R.mipmap.huikuang_180);
                llSong20.setBackgroundResource(R.mipmap.huikuang_520);
                llSong2.setBackgroundResource(R.mipmap.huikuang_92);
                coinId = mGoodCoinData.get(5).getIdz();
                break;
            case R.id.ll_song0:
                llSong0.setBackgroundResource(R.mipmap.xuanzhong_6);
                llSong1.setBackgroundResource(R.mipmap.huikuang_38);  //未选
                llSong2.setBackgroundResource(R.mipmap.huikuang_92);
                llSong8.setBackgroundResource(R.mipmap.huikuang_180);
                llSong20.setBackgroundResource(R.mipmap.huikuang_520);
                llSong80.setBackgroundResource(R.mipmap.huikuang_888);
                coinId = mGoodCoinData.get(0).getIdz();
                break;
            case R.id.ll_song1:
                llSong1.setBackgroundResource(R.mipmap.xuanzhong_38);  //选中
                llSong8.setBackgroundResource(R.mipmap.huikuang_180);
                llSong0.setBackgroundResource(R.mipmap.huikuang_6);
                llSong2.setBackgroundResource(R.mipmap.huikuang_92);
                llSong20.setBackgroundResource(R.mipmap.huikuang_520);
                llSong80.setBackgroundResource(R.mipmap.huikuang_888);
                coinId = mGoodCoinData.get(1).getIdz();
                break;
            // coinId is never reset, so each press pays for the most recently picked tile, and
            // pressing again sends a new order for the same package.
            case R.id.ll_wxpay:
                if (!coinId.equals("")) {
                    getWxPay(coinId);
                } else {
                    ToastShort(instance, "请选择充值金额");
                }
                break;
        }
    }
}
