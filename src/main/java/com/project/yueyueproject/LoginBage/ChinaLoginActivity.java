/*
 * Runs the phone-number login screen: it requests location and other permissions, checks the
 * server for a newer app version, and offers WeChat login or a phone number plus SMS code. A phone
 * login has two stages. getRegisterData posts the country code, locale, mobile and code to the
 * server and saves the returned token, nickname and avatar. login then signs in to the NIM
 * messaging SDK with the returned id and NIM token. mCountryphone starts at +86 and changes only
 * in MessageEventBus. A successful sign-in opens the main or profile screen, depending on whether
 * the account's info is complete, and finishes this one.
 */
package com.project.yueyueproject.LoginBage;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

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
import com.project.yueyueproject.Bean.UpdataAppBean;
import com.project.yueyueproject.ChatBage.DemoCache;
import com.project.yueyueproject.ChatBage.Preferences;
import com.project.yueyueproject.ChatBage.UserPreferences;
import com.project.yueyueproject.Dialogs.OneLoginDialog;
import com.project.yueyueproject.MainActivity;
import com.project.yueyueproject.R;
import com.project.yueyueproject.RxJavaUtils.RetrofitHttpUtil;
import com.project.yueyueproject.Utils.Constants;
import com.project.yueyueproject.Utils.EnglishActivity;
import com.project.yueyueproject.Utils.StatusBarUtil;
import com.project.yueyueproject.Utils.TimeCountUtil;
import com.project.yueyueproject.Utils.ToastUtil;
import com.project.yueyueproject.Utils.ValidationUntils;
import com.project.yueyueproject.Utils.VersionCodeUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Action;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionGen;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.UpdateAppUtils;

/**
 * 类描述：中国用户登陆页面
 */
public class ChinaLoginActivity extends EnglishActivity {
  @BindView(R.id.tv_gologin)
  TextView tvGologin;
  @BindView(R.id.iv_weixin)
  ImageView ivWeixin;
  @BindView(R.id.tv_xieyi)
  TextView tvXieyi;
  @BindView(R.id.iv_left)
  ImageView ivLeft;
  @BindView(R.id.rl_back)
  RelativeLayout rlBack;
  @BindView(R.id.iv_right)
  ImageView ivRight;
  @BindView(R.id.rl_right)
  RelativeLayout rlRight;
  @BindView(R.id.rl_title)
  RelativeLayout rlTitle;
  @BindView(R.id.titleBar)
  LinearLayout titleBar;
  @BindView(R.id.tv_tilte)
  TextView tvTilte;
  @BindView(R.id.ll_threelogin)
  LinearLayout llThreelogin;
  /**
   * Self reference used as the Context inside anonymous observers and callbacks, where this would
   * mean the inner object.
   */
  private ChinaLoginActivity instance;
  @BindView(R.id.et_phone)
  EditText etPhone;
  @BindView(R.id.et_code)
  EditText etCode;
  @BindView(R.id.ll_nextblack)
  LinearLayout llNextblack;
  @BindView(R.id.tv_code)
  TextView tvCode;
  @BindView(R.id.ll_code)
  LinearLayout llCode;
  @BindView(R.id.tv_choose)
  TextView tvChoose;
  @BindView(R.id.ll_next)
  LinearLayout llNext;
  private String mPhone;
  private String mCode;
  private String mCountryphone = "+86";
  /**
   * Time of the last back press that showed the exit toast; it starts at 0, so the first press
   * only warns.
   */
  private long timeMillis;
  /**
   * Pending NIM login; set when login starts and cleared by onLoginDone, which lets the progress
   * dialog's cancel handler abort it.
   */
  private AbortableFuture<LoginInfo> loginRequest;
  private Locale locale;
  private IWXAPI api;
  private final int PERMISSION_REQUESTCODE = 1;
  /**
   * Last successful phone-login response; it starts as an empty object and is replaced in
   * getRegisterData before login runs.
   */
  private LoginMoblie mLoginData = new LoginMoblie();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chinalogin);
    instance = this;
    api = WXAPIFactory.createWXAPI(instance, "YOUR_WX_APP_ID");
    api.registerApp("YOUR_WX_APP_ID");
    // Views must be bound here, before initView touches ivLeft and rlBack.
    ButterKnife.bind(instance);
    addActivity(instance);
    StatusBarUtil.setStatusBarMode(instance, true, R.color.white);
    initView();
    // The version check runs each time this screen is created.
    getsetEdition();
  }

  private void initView() {
    ivLeft.setImageResource(R.mipmap.denglu_guanbi);
    rlBack.setVisibility(View.GONE);
    // Only when fine location is not yet granted, two requests start together: the PermissionGen
    // batch with code 100 and a system request with PERMISSION_REQUESTCODE.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      init();
      ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUESTCODE);
    }
    locale = getResources().getConfiguration().locale;
    // On Android N and later the first entry of the locale list is used; older releases expose a
    // single locale through the deprecated field.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
      locale = getResources().getConfiguration().getLocales().get(0);
    } else {
      locale = getResources().getConfiguration().locale;
    }
    Log.e("tag", "locale1111===" + locale);
    // The OneLoginDialog shows on every start while the stored checked flag is false, so it keeps
    // appearing until something saves that flag as true.
    boolean isChecked = SharedPreferencesUtility.getIsChecked(instance);
    if (!isChecked) {
      FragmentManager manager = getSupportFragmentManager();
      OneLoginDialog mOneLoginDialog = new OneLoginDialog();
      mOneLoginDialog.show(manager, "mOneLoginDialog");
    }
  }

  public void init() {
    PermissionGen.with(this)
        .addRequestCode(100)
        .permissions(
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_SETTINGS)
        .request();
  }

  @Override
  public void onBackPressed() {
    // Example: with timeMillis 0, a press at t=10000 shows the toast and records 10000; a press at
    // 11500 is 1500 ms later, not over 2000, so every activity is finished and the process exits;
    // a press at 12500 would only warn again.
    if ((System.currentTimeMillis() - timeMillis) > 2000) {
      Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
      timeMillis = System.currentTimeMillis();
    } else {
      finishAllActivity();
      System.exit(0);
    }
  }

  /**
   * One handler for every listed id; the switch picks the action by the view's id.
   */
  @OnClick({R.id.iv_left, R.id.iv_weixin, R.id.ll_code, R.id.ll_nextblack, R.id.ll_next, R.id.tv_gologin, R.id.ll_threelogin, R.id.rl_back, R.id.tv_choose})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_left:
        finishAllActivity();
        break;
      case R.id.iv_weixin:
        if (isWXAppInstalledAndSupported()) {//判断是否安装了微信

          wxLogin();

        } else {
          //如果没有安装微信，可以在此进行Toast提示
          Toast.makeText(instance, "用户没有安装微信", Toast.LENGTH_SHORT).show();
        }
        break;
      case R.id.ll_code:
        // The trimmed number must pass ValidationUntils.checkRegister first; a failing check
        // returns without sending a code or starting the timer.
        mPhone = etPhone.getText().toString().trim();
        boolean bRegister = ValidationUntils.checkRegister(instance, mPhone);
        if (!bRegister) {
          return;
        }
        if (!mPhone.equals("")) {
          //获取电话验证码
          Log.i("TAG", "mPhone===" + mPhone);
          getPhoneCode(mPhone);
          // The 60 s countdown on tvCode, ticking each second, starts as soon as the request is
          // sent, without waiting for the server's reply, so it runs whether or not a code is
          // delivered.
          new TimeCountUtil(instance, 60000, 1000, tvCode).start();//开始计时
        } else {
          ToastUtil.showShortToast("手机号码不能为空!");
        }
        break;
      case R.id.ll_nextblack:
        // Both boxes are read again here, so the phone sent is whatever the box holds now, not
        // necessarily the number the code went to.
        mCode = etCode.getText().toString().trim();
        mPhone = etPhone.getText().toString().trim();
        boolean bRegister1 = ValidationUntils.checkRegister(instance, mPhone);
        if (!bRegister1) {
          return;
        }
        if (!mPhone.equals("")) {
          if (!mCode.equals("")) {
            // String.valueOf(locale) gives the Locale's toString; for Chinese in China that is
            // zh_CN, which is sent as languageCode.
            getRegisterData(mCountryphone, String.valueOf(locale), mPhone, mCode);
          } else {
            ToastShort(instance, "验证码不能为空！");
          }


        } else {
          ToastUtil.showShortToast("手机号码不能为空!");
        }

        break;
      case R.id.ll_threelogin:
        jumpToActivity(BindPhoneActivity.class);
        break;
      case R.id.rl_back:
        finishAllActivity();
        break;
      case R.id.tv_gologin:
        jumpToActivity(PassLoginActivity.class);
        break;
      case R.id.tv_choose:
        // The countrytype extra 101 goes to CountryActivity. No activity result is read back;
        // mCountryphone changes only in MessageEventBus.
        Intent intent = new Intent(instance, CountryActivity.class);
        intent.putExtra("countrytype","101");
        startActivity(intent);
        break;
      default:
        break;
    }


  }

  private boolean isWXAppInstalledAndSupported() {
    // A second API object is created only for this check; only whether the WeChat app is installed
    // decides the result.
    IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
    msgApi.registerApp("YOUR_OTHER_WX_APP_ID");
    return msgApi.isWXAppInstalled();
  }

  /**
   * 微信登录
   */
  private void wxLogin() {
    // SendAuth 是微信提供的发送请求的对象
    SendAuth.Req req = new SendAuth.Req();
    // snsapi_userinfo asks for access to the user's profile; sendReq only hands the request to the
    // WeChat app, and this class does not receive its reply.
    req.scope = "snsapi_userinfo";
    req.state = "none";
    api.sendReq(req);
  }

  /**
   * isForce(true) makes every update offered through this method mandatory; the version values,
   * download path and description all come from the server's data.
   */
  private void update(UpdataAppBean mUpdateAppBean) {
    UpdateAppUtils
        .from(instance)
        .serverVersionCode(mUpdateAppBean.getData().getVersionCode())
        .serverVersionName(mUpdateAppBean.getData().getVersionName())
        .apkPath(mUpdateAppBean.getData().getUpdateUrl())
        .updateInfo(mUpdateAppBean.getData().getDesc())
        .isForce(true) //强制更新
        .update();
  }

  private void getsetEdition() {

    RetrofitHttpUtil.getApiService().setEdition()
        .compose(bindToLifecycle())
        .compose(SchedulerTransformer.transformer())
        .doFinally(new Action() {
          @Override
          public void run() throws Exception {

          }
        })
        .subscribe(new BaseObserver<UpdataAppBean>() {
          @Override
          protected void onSuccess(UpdataAppBean updataAppBean) {
            // A null body does nothing, and a non-success code only shows a toast; transport and
            // HTTP errors arrive in onFailed instead.
            if (updataAppBean != null) {
              if (updataAppBean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                ToastShort(instance, "souccess : " + updataAppBean.getMessage());
                int code = VersionCodeUtil.getVersionCodeUtil(instance);
                Log.e("tag", "code====" + code);
                Log.e("tag", "mUpdataAppBean====" + updataAppBean.getData().getVersionCode());
                // Only a strictly greater server versionCode starts an update: server 12 against
                // installed 11 updates, while 11 against 11 does nothing.
                if (updataAppBean.getData().getVersionCode() > code) {
                  update(updataAppBean);
                }
              } else {
                ToastShort(instance, "fail : " + updataAppBean.getMessage());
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
   * 获取电话验证码
   *
   * @param phone 电话
   */
  private void getPhoneCode(String phone) {
    // The number goes without the country prefix, together with the fixed purpose LOGIN; only the
    // reply's message is shown, and nothing is stored.
    RetrofitHttpUtil.getApiService().getCode(phone, "LOGIN")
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
            if (codeBean != null) {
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

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void MessageEventBus(MessageInfo event) {
    // Only a "countrytype" event picks the country. The code sent at login carries the "+" that
    // the label shows, as the default "+86" does.
    if (event.getType().equals("countrytype")) {
      mCountryphone = "+" + event.getCountry();
      tvChoose.setText("+" + event.getCountry());
    }
  }

  private void getRegisterData(String countryCode, String languageCode, String mobile, String smscode) {
    Map<String, Object> objectMap = new HashMap<>();
    objectMap.put("countryCode", countryCode);
    objectMap.put("languageCode", languageCode);
    objectMap.put("mobile", mobile);
    objectMap.put("smscode", smscode);
    // The four fields are turned into a JSON RequestBody by RxUtil.getMapBody, and the same
    // content type is passed as a separate argument.
    RequestBody body = RxUtil.getMapBody(objectMap);
    RetrofitHttpUtil.getApiService().getPhoneCodeInfo(body, "application/json")
        .compose(bindToLifecycle())
        .compose(SchedulerTransformer.transformer())
        .doFinally(new Action() {
          @Override
          public void run() throws Exception {

          }
        })
        .subscribe(new BaseObserver<LoginMoblie>() {
          @Override
          protected void onSuccess(LoginMoblie loginMoblie) {
            if (loginMoblie != null) {
              if (loginMoblie.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                // Stored before login is called, because login's success callback reads isInfoDone
                // from this field.
                mLoginData = loginMoblie;
                ToastShort(instance, "souccess : " + mLoginData.getMessage());
                // Token, nickname and avatar are saved here, before the NIM login, so they stay
                // saved even if that login later fails.
                SharedPreferencesUtility.setAccessToken(instance, mLoginData.getData().getToken());
                SharedPreferencesUtility.setNickname(instance, mLoginData.getData().getNickname());
                SharedPreferencesUtility.setAvatar(instance, mLoginData.getData().getAvatar());
                Log.e("tag", "Token received");
                // getIdz and getYxToken become the NIM account and token; the server's own token
                // was saved separately above.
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

  private void login(final String account, String token) {
    // The progress dialog is cancelable but ignores touches outside it; cancelling aborts the NIM
    // login only while loginRequest is set, then dismisses the dialog through onLoginDone.
    DialogMaker.showProgressDialog(this, null, getString(R.string.logining), true, new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        if (loginRequest != null) {
          loginRequest.abort();
          onLoginDone();
        }
      }
    }).setCanceledOnTouchOutside(false);
    // 登录
    loginRequest = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
      @Override
      public void onSuccess(LoginInfo param) {
        LogUtil.i("TAG", "login success");
        // The dialog is closed first; notification settings, the cached account and the saved
        // credentials follow before any navigation.
        onLoginDone();
        // 初始化消息提醒
        initNotificationConfig();

        DemoCache.setAccount(account);
        saveLoginInfo(account, token);
        SharedPreferencesUtility.setIsInfoDone(instance, mLoginData.getData().getIsInfoDone());
        // isInfoDone 1 opens MainActivity and 0 opens PersonalActivity; any other value opens
        // nothing, but this screen still finishes.
        if (mLoginData.getData().getIsInfoDone() == 1) {
          jumpToActivity(MainActivity.class);
        } else if (mLoginData.getData().getIsInfoDone() == 0) {
          // 资料未完善，跳转到个人信息页
          jumpToActivity(PersonalActivity.class);
        }
        finish();
      }

      @Override
      public void onFailed(int code) {
        onLoginDone();
        // Codes 302 and 404 get the wrong account or password toast; any other code is shown as a
        // number.
        if (code == 302 || code == 404) {
          ToastHelper.showToast(instance, "账号密码错误");
        } else {
          ToastHelper.showToast(instance, "登录失败: " + code);
        }
      }

      @Override
      public void onException(Throwable exception) {
        // Every exception gets the same invalid input toast, and the dialog is still closed.
        ToastHelper.showToast(instance, "无效输入");
        onLoginDone();
      }
    });
  }

  /**
   * Saves the NIM account and token through Preferences, apart from the server token kept by
   * SharedPreferencesUtility.
   */
  private void saveLoginInfo(final String account, final String token) {
    Preferences.saveUserAccount(account);
    Preferences.saveUserToken(token);
  }

  /**
   * Called on success, failure, exception and cancel, so every outcome clears loginRequest and
   * dismisses the dialog.
   */
  private void onLoginDone() {
    loginRequest = null;
    DialogMaker.dismissProgressDialog();
  }

  /**
   * 初始化消息提醒配置
   */
  private void initNotificationConfig() {
    // 应用本地保存的消息提醒开关
    NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
    // 初始化本地的消息提醒设置项
    StatusBarNotificationConfig notificationConfig = UserPreferences.getStatusConfig();
    // A null config means none has been stored yet; the DemoCache default is then saved, so later
    // logins read it from UserPreferences.
    if (notificationConfig == null) {
      // 第一次登录时，选择默认的
      notificationConfig = DemoCache.getNotificationConfig();
      UserPreferences.setStatusConfig(notificationConfig);
    }
    // 更新配置
    NIMClient.updateStatusBarNotificationConfig(notificationConfig);
  }
}
