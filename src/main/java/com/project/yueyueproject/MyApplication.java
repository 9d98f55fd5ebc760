/*
 * Sets up process-wide state when the app starts. It caches the application Context, reapplies a
 * saved language to each Activity as it is created, and initializes the NIM messaging SDK with the
 * stored login, if there is one. NIMClient.init runs in every process, while UI kit, pinyin,
 * notification, audio/video call and whiteboard setup run only in the main process.
 * attachBaseContext wraps the base Context through MultiLanguageUtil before onCreate runs, and the
 * lifecycle callbacks registered in onCreate then adjust each Activity's language.
 */
package com.project.yueyueproject;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.avchatkit.config.AVChatOptions;
import com.netease.nim.avchatkit.model.ITeamDataProvider;
import com.netease.nim.avchatkit.model.IUserInfoProvider;
import com.netease.nim.rtskit.RTSKit;
import com.netease.nim.rtskit.api.config.RTSOptions;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.project.yueyueproject.ChatBage.ActivityMgr;
import com.project.yueyueproject.ChatBage.AppCrashHandler;
import com.project.yueyueproject.ChatBage.ContactHelper;
import com.project.yueyueproject.ChatBage.DemoCache;
import com.project.yueyueproject.ChatBage.LogHelper;
import com.project.yueyueproject.ChatBage.NIMInitManager;
import com.project.yueyueproject.ChatBage.NimSDKOptionConfig;
import com.project.yueyueproject.ChatBage.Preferences;
import com.project.yueyueproject.ChatBage.RTSHelper;
import com.project.yueyueproject.ChatBage.SessionHelper;
import com.project.yueyueproject.ChatBage.UserPreferences;
import com.project.yueyueproject.Utils.ConstantGlobal;
import com.project.yueyueproject.Utils.MultiLanguageUtil;
import com.project.yueyueproject.Utils.SharedPreferencesUtilitys;

import java.util.Locale;

public class MyApplication extends Application {
    /**
     * Static so code without a Context of its own can reach the application Context through
     * getApp.
     */
    private static Context context;

    //管理语言的listener
    Application.ActivityLifecycleCallbacks callbacks = new ActivityLifecycleCallbacks() {
        // Runs for every Activity created after registration in onCreate, and reads the saved
        // language and country from SharedPreferences each time.
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            //读取数据
            String language = SharedPreferencesUtilitys.getString(getApplicationContext(), ConstantGlobal.LOCALE_LANGUAGE);
            String country = SharedPreferencesUtilitys.getString(getApplicationContext(), ConstantGlobal.LOCALE_COUNTRY);
            // Both stored values must be non-empty; otherwise the Activity keeps the locale it was
            // created with.
            if (!TextUtils.isEmpty(language) && !TextUtils.isEmpty(country)) {
                //获取存储的Locale类型
                Locale currentLocale = new Locale(language, country);
                //如果activity的语言和存储的设置不同，则执行语言切换
                if (!MultiLanguageUtil.isSameWithSetting(activity)) {
                    // Uses the saved pair, e.g. language "en" and country "US" give Locale en_US,
                    // and is reached only when isSameWithSetting reports a mismatch.
                    MultiLanguageUtil.changeAppLanguage(activity, currentLocale, false);
                }
            }
        }

        // The remaining lifecycle callbacks are empty; only creation affects the language.
        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first so that getApp works for everything initialized below, including
        // NIMClient.init, which receives this Context.
        context=getApplicationContext();
        //MultiDex得初始化
        MultiDex.install(this);

        //注册语言变更监听
        registerActivityLifecycleCallbacks(callbacks);

        // 缓存全局context
        DemoCache.setContext(this);
        /**
         * 云信sdk相关业务初始化工作，需要在下面 if(inMainProcess)之前初始化
         */
        NIMClient.init(context, getLoginInfo(), NimSDKOptionConfig.getSDKOptions(context));

        AppCrashHandler.getInstance(this);

        /**
         * 以下逻辑只在主进程初始化时执行
         */
        if (NIMUtil.isMainProcess(this)) {
            NimUIKit.init(context);

            ActivityMgr.INST.init(this);

            //拼音初始化
            PinYin.init(this);
            PinYin.validate();
            // 初始化UIKit模块
            initUIKit();

            // 初始化消息提醒配置
            NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
            NIMInitManager.getInstance().init(true);

            // 初始化音视频模块
            initAVChatKit();
            //初始化白板模块
            initRTSKit();
        }
    }

    //白板
    private void initRTSKit() {
        // The whiteboard kit's logout callback does nothing here, whereas initAVChatKit routes its
        // logout to MainActivity.logout.
        RTSOptions options = new RTSOptions() {
            @Override
            public void logout(Context context) {
            }
        };
        RTSKit.init(options);
        RTSHelper.init();
    }

    /**
     * Called only from the main-process branch of onCreate, after NimUIKit.init(context) and the
     * pinyin setup.
     */
    private void initUIKit() {
        NimUIKit.init(this, buildUIKitOptions());
        SessionHelper.init();
        ContactHelper.init();
    }

    //设置NimUIKit模块的一些配置参数，如存储路径等
    private UIKitOptions buildUIKitOptions() {
        UIKitOptions options = new UIKitOptions();
        // Nests the UI kit's cache in an "app" subfolder of the SDK cache directory, e.g. "dir"
        // becomes "dir/app".
        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(this) + "/app";
        return options;
    }

    //在线音视频通话
    private void initAVChatKit() {
        // A logout requested by the call kit is handed to MainActivity.logout together with the
        // Context the kit supplies.
        AVChatOptions avChatOptions = new AVChatOptions() {
            @Override
            public void logout(Context context) {
                MainActivity.logout(context, true);
            }
        };
        avChatOptions.notificationIconRes = R.mipmap.jisupipei_icon;
        ActivityMgr.INST.init(this);
        AVChatKit.init(avChatOptions);
        // 初始化日志系统
        LogHelper.init();
        // 设置用户相关资料提供者
        AVChatKit.setUserInfoProvider(new IUserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String account) {
                // Both providers delegate to NimUIKit helpers, so names shown in calls come from
                // the same sources the UI kit uses.
                return NimUIKit.getUserInfoProvider().getUserInfo(account);
            }

            @Override
            public String getUserDisplayName(String account) {
                return UserInfoHelper.getUserDisplayName(account);
            }
        });
        // 设置群组数据提供者
        AVChatKit.setTeamDataProvider(new ITeamDataProvider() {
            @Override
            public String getDisplayNameWithoutMe(String teamId, String account) {
                return TeamHelper.getDisplayNameWithoutMe(teamId, account);
            }

            @Override
            public String getTeamMemberDisplayName(String teamId, String account) {
                return TeamHelper.getTeamMemberDisplayName(teamId, account);
            }
        });
    }

    //云信登录
    private LoginInfo getLoginInfo() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();
        // Both stored values are required; if either is missing, null goes to NIMClient.init.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            // Only the cached account is lower-cased, while LoginInfo gets the account exactly as
            // stored: "Abc" is cached as "abc" but passed as "Abc".
            DemoCache.setAccount(account.toLowerCase());
            return new LoginInfo(account, token);
        } else {
            return null;
        }
    }

    /**
     * 调用attachBaseContext（）方法，传入按语言设置处理后的Context对象
     */
    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, so the Application's own base Context already carries the language
        // that MultiLanguageUtil selects; the activity callbacks handle each Activity separately.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(base));
    }
    /**
     * 获得Application的context对象
     */
    public static Context getApp() {
        // Returns null if called before onCreate has stored the Context.
        return context;
    }
}
