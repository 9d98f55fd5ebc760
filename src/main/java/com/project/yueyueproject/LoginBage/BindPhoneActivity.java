/*
 * Binds a phone number to the signed-in account, then logs into the NIM chat service. The user
 * requests an SMS code for the typed number, then submits number, code, country prefix and device
 * locale. A success reply stores the returned token, nickname and avatar and starts the chat login
 * with the returned account id and chat token. On chat login success it sets up notifications and
 * opens MainActivity or PersonalActivity, depending on isInfoDone. The country prefix changes only
 * through a MessageInfo event sent after a choice in CountryActivity.
 */
package com.project.yueyueproject.LoginBage;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldatra.paysdk.retrofitutils.result.HttpResponseException;
import com.weldatra.paysdk.retrofitutils.retrofit.RxUtil;
import com.weldatra.paysdk.retrofitutils.rxjava.observable.SchedulerTransformer;
import com.weldatra.paysdk.retrofitutils.rxjava.observer.BaseObserver;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.project.yueyueproject.Bean.CodeBean;
import com.project.yueyueproject.Bean.LoginMoblie;
import com.project.yueyueproject.Bean.MessageInfo;
import com.project.yueyueproject.ChatBage.DemoCache;
import com.project.yueyueproject.ChatBage.Preferences;
import com.project.yueyueproject.ChatBage.UserPreferences;
import com.project.yueyueproject.MainActivity;
import com.project.yueyueproject.R;
import com.project.yueyueproject.RxJavaUtils.RetrofitHttpUtil;
import com.project.yueyueproject.Utils.Constants;
import com.project.yueyueproject.Utils.EnglishActivity;
import com.project.yueyueproject.Utils.TimeCountUtil;
import com.project.yueyueproject.Utils.ToastUtil;
import com.project.yueyueproject.Utils.ValidationUntils;

import io.reactivex.functions.Action;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindPhoneActivity extends EnglishActivity {

    private BindPhoneActivity instance;

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_tilte)
    TextView tvTilte;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.ll_next)
    LinearLayout llNext;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.ll_nextblack)
    LinearLayout llNextblack;

    /**
     * Both are read again from the input boxes on every click rather than kept in sync while
     * typing.
     */
    private String mPhone;
    private String mCode;


    /**
     * Replaced by the bind reply before login runs; the chat login callback reads getData() from
     * it to decide where to go next.
     */
    private LoginMoblie mLoginData = new LoginMoblie();
    /**
     * Sent as countryCode. A "countrytype" MessageInfo event sets it to the chosen country.
     */
    private String mCountryphone = "+86";
    /**
     * Non-null only while a chat login is pending; the progress dialog's cancel handler aborts it,
     * and onLoginDone clears it.
     */
    private AbortableFuture<LoginInfo> loginRequest;

    /**
     * Sent as languageCode through String.valueOf, which gives the Locale string form such as
     * "zh_CN".
     */
    private Locale locale;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindphone);
        instance = this;
        ButterKnife.bind(this);
        addActivity(instance);
        initView();
    }

    private void initView() {
        locale = getResources().getConfiguration().locale;
        // From API 24 the configuration holds a list of locales and the first entry is the primary
        // one; older versions only have the single locale field, so the assignment above is always
        // overwritten.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getResources().getConfiguration().locale;
        }
        Log.e("tag", "locale1111===" + locale);
    }

    @OnClick({R.id.ll_code, R.id.ll_nextblack, R.id.rl_back, R.id.tv_choose, R.id.ll_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_code:
                // Trimmed, so input made only of spaces becomes "" and reaches the empty check.
                mPhone = etPhone.getText().toString().trim();
                //手机号校验
                if (ValidationUntils.checkRegister(instance, mPhone)) {
                    if (!mPhone.equals("")) {
                        Log.i("TAG", "mPhone===" + mPhone);
                        getPhoneCode(mPhone);
                        // The 60000 ms countdown with 1000 ms ticks on tvCode starts as soon as
                        // the request is sent, so it also runs when the request later fails.
                        new TimeCountUtil(instance, 60000, 1000, tvCode).start();
                    } else {
                        ToastUtil.showShortToast("手机号码不能为空!");
                    }
                }
                break;
            case R.id.ll_nextblack:
                mCode = etCode.getText().toString().trim();
                mPhone = etPhone.getText().toString().trim();
                //手机号校验
                if (ValidationUntils.checkRegister(instance, mPhone)) {
                    if (!mPhone.equals("")) {
                        if (!mCode.equals("")) {
                            // Arguments go in the order country prefix, locale string, phone,
                            // code, for example "+86", "zh_CN", the number and the typed code.
                            getBindMobileData(mCountryphone, String.valueOf(locale), mPhone, mCode);
                        } else {
                            ToastShort(instance, "验证码不能为空！");
                        }
                    } else {
                        ToastUtil.showShortToast("手机号码不能为空!");
                    }
                }
                break;
            case R.id.rl_back:
                finishActivity(instance);
                break;
            case R.id.tv_choose:
                // No result is awaited here; the chosen country comes back through
                // MessageEventBus.
                Intent intent = new Intent(instance, CountryActivity.class);
                intent.putExtra("countrytype", "101");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread because it writes to tvChoose. Only a "countrytype" event picks the
     * country, and the code sent carries the "+" that the label shows, as the default "+86" does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageInfo message) {
        if (message.getType().equals("countrytype")) {
            mCountryphone = "+" + message.getCountry();
            tvChoose.setText("+" + message.getCountry());
        }

    }

    /**
     * 获取验证码
     */
    private void getPhoneCode(String mobile) {
        // The "LOGIN" purpose is sent with the number; bindToLifecycle drops the request's result
        // once this activity's lifecycle ends.
        RetrofitHttpUtil.getApiService().getCode(mobile, "LOGIN")
                .compose(bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new BaseObserver<CodeBean>() {
                    @Override
                    protected void onSuccess(CodeBean codeBean) {
                        if (null != codeBean) {
                            // A reply whose code is not the success constant still arrives in
                            // onSuccess, so it shows the server message as a failure; a null reply
                            // shows nothing.
                            if (codeBean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {

                                ToastShort(instance, "souccess : " + codeBean.getMessage());
                            } else {
                                ToastShort(instance, "fail : " + codeBean.getMessage());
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

    /**
     * 绑定手机号
     */
    private void getBindMobileData(String countryCode, String languageCode, String mobile, String smscode) {
        // The stored token from the earlier login authorizes this call; a successful reply
        // replaces it further down.
        String accessToken = SharedPreferencesUtility.getAccessToken(instance);
        Map<String, String> params = new HashMap<>();
        params.put("countryCode", countryCode);
        params.put("languageCode", languageCode);
        params.put("mobile", mobile);
        params.put("smscode", smscode);
        // The four map entries become the request body through RxUtil.getMapBody.
        RequestBody body = RxUtil.getMapBody(params);

        RetrofitHttpUtil.getApiService().getBindMobile(body, accessToken)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }).subscribe(new BaseObserver<LoginMoblie>() {
            @Override
            protected void onSuccess(LoginMoblie loginMoblie) {
                if (null != loginMoblie) {
                    if (loginMoblie.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                        mLoginData = loginMoblie;
                        ToastShort(instance, "souccess : " + mLoginData.getMessage());

                        // The new token, nickname and avatar are saved before the chat login
                        // starts, so they stay saved even if that login later fails.
                        SharedPreferencesUtility.setAccessToken(instance, mLoginData.getData().getToken());
                        SharedPreferencesUtility.setNickname(instance, mLoginData.getData().getNickname());
                        SharedPreferencesUtility.setAvatar(instance, mLoginData.getData().getAvatar());

                        login(mLoginData.getData().getIdz(), mLoginData.getData().getYxToken());
                    } else {
                        ToastShort(instance, "fail : " + loginMoblie.getMessage());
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

    private void login(final String account, final String token) {
        // The dialog can be cancelled by back but not by touching outside; cancelling aborts the
        // pending login only while loginRequest is set.
        DialogMaker.showProgressDialog(this, null, getString(R.string.logining), true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (loginRequest != null) {
                    loginRequest.abort();
                    onLoginDone();
                }
            }
        }).setCanceledOnTouchOutside(false);
        final LoginInfo info = new LoginInfo(account, token);
        // NimUIKit.login returns an abortable future, kept so the dialog's cancel can stop this
        // login.
        loginRequest = NimUIKit.login(info, new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                LogUtil.i("TAG", "login success");
                onLoginDone();
                DemoCache.setAccount(account);
                saveLoginInfo(account, token);
                // isInfoDone picks the next screen: 1 opens MainActivity and 0 opens
                // PersonalActivity. Any other value opens neither, but finish still closes this
                // screen.
                SharedPreferencesUtility.setIsInfoDone(instance, mLoginData.getData().getIsInfoDone());

                // 初始化消息提醒配置
                initNotificationConfig();

                if (mLoginData.getData().getIsInfoDone() == 1) {
                    jumpToActivity(MainActivity.class);
                } else if (mLoginData.getData().getIsInfoDone() == 0) {
                    jumpToActivity(PersonalActivity.class);
                }
                finish();
            }

            @Override
            public void onFailed(int code) {
                onLoginDone();
                // 302 and 404 both show the wrong-account message; any other code is appended,
                // e.g. 408 shows "登录失败: 408".
                if (code == 302 || code == 404) {
                    ToastHelper.showToast(instance, "账号密码错误");
                } else {
                    ToastHelper.showToast(instance, "登录失败: " + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                // An exception shows an invalid-input message, and onLoginDone still dismisses the
                // dialog.
                ToastHelper.showToast(instance, "无效输入");
                onLoginDone();
            }
        });
    }

    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    /**
     * Runs on success, failure, exception and cancel; clearing the future makes a later cancel do
     * nothing.
     */
    private void onLoginDone() {
        loginRequest = null;
        DialogMaker.dismissProgressDialog();
    }

    private void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // When no status bar config has been saved, the default from DemoCache is saved first, so
        // later reads find a stored one.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }
}
