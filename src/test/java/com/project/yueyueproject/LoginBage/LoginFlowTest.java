/*
 * Drives the login screens with Robolectric against the test server: the agreement dialog, the
 * update prompt, code login, country code, phone binding, WeChat, the password screens and splash
 * routing. Each test builds an activity, clicks its views, and drains the looper with idle,
 * idleFor or waitUntil. It then checks the toasts, the values stored through
 * SharedPreferencesUtility and Preferences, and the next started activity. openLogin stores the
 * agreement flag first so the agreement dialog stays closed, and nextStarted turns the next
 * started intent into its class, or null.
 */
package com.project.yueyueproject.LoginBage;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.AppTest;
import com.project.yueyueproject.Bean.MessageInfo;
import com.project.yueyueproject.ChatBage.Preferences;
import com.project.yueyueproject.MainActivity;
import com.project.yueyueproject.R;
import com.project.yueyueproject.SplashActivity;


import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start, agreement, update prompt, code login, country code, phone binding, WeChat, password screens.
 */
public class LoginFlowTest extends AppTest {

    /**
     * Set afresh before each test and used to read and write the stored preferences.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * With the flag already set, the login screen skips the agreement dialog, as the first test
     * shows.
     */
    private ChinaLoginActivity openLogin() {
        SharedPreferencesUtility.setIsChecked(app, true);
        return Robolectric.buildActivity(ChinaLoginActivity.class).setup().get();
    }

    private static Class<?> nextStarted(Activity activity) throws ClassNotFoundException {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started; otherwise loads the target class by name.
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }

    @Test
    public void firstStartShowsTheAgreementAndAgreeIsRemembered() {
        // The activity is built directly, not through openLogin, so the agreement flag is unset
        // and the dialog appears.
        ChinaLoginActivity login = Robolectric.buildActivity(ChinaLoginActivity.class).setup().get();
        idle();
        DialogFragment dialog = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("mOneLoginDialog");
        // ll_sure is the agree button, and tapping it must store the flag.
        dialog.getDialog().findViewById(R.id.ll_sure).performClick();
        idle();
        assertTrue(SharedPreferencesUtility.getIsChecked(app));
        ChinaLoginActivity again = Robolectric.buildActivity(ChinaLoginActivity.class).setup().get();
        idle();
        // The second launch reads the stored flag and adds no dialog.
        assertNull(again.getSupportFragmentManager().findFragmentByTag("mOneLoginDialog"));
    }

    @Test
    public void aNewerServerVersionShowsTheUpdatePrompt() throws Exception {
        // Edition 99 is higher than the app's own, so the version check on the login screen offers
        // an update with this note.
        server.setEdition(99, "9.9", server.url() + "files/app.apk", "修复了一些问题");
        try {
            ChinaLoginActivity login = openLogin();
            // The version check answers asynchronously, so the test waits until an AlertDialog is
            // the latest dialog.
            waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(prompt.isShowing());
            assertEquals("修复了一些问题", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        } finally {
            // Resetting the edition keeps the prompt from appearing in other tests that share the
            // server.
            server.setEdition(1, "1.0", "", "");
        }
    }

    @Test
    public void codeLoginStoresTheMemberAndOpensTheProfileSetUp() throws Exception {
        ChinaLoginActivity login = openLogin();
        login.findViewById(R.id.ll_code).performClick();
        // An empty phone number is refused at once with a toast, before any request.
        assertEquals("手机号码不能为空!", ShadowToast.getTextOfLatestToast());

        idle();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000501");
        login.findViewById(R.id.ll_code).performClick();
        // One second after the code request, the countdown has dropped from 60 to 59s.
        shadowOf(login.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", text(login, R.id.tv_code));
        // Waits until the server has recorded a LOGIN code for this number.
        waitUntil(() -> server.smsCode("13800000501", "LOGIN") != null);

        ((EditText) login.findViewById(R.id.et_code)).setText("000000".equals(server.smsCode("13800000501", "LOGIN")) ? "111111" : "000000");
        login.findViewById(R.id.ll_nextblack).performClick();
        // A server refusal is shown as "fail : " followed by the server's message.
        waitUntil(() -> "fail : 验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) login.findViewById(R.id.et_code)).setText(server.smsCode("13800000501", "LOGIN"));
        login.findViewById(R.id.ll_nextblack).performClick();
        waitUntil(login::isFinishing);
        assertFalse(SharedPreferencesUtility.getAccessToken(app).isEmpty());
        assertFalse(Preferences.getUserToken().isEmpty());
        // A new member has no profile, so isInfoDone is 0 and the next screen is profile set-up.
        assertEquals(0, SharedPreferencesUtility.getIsInfoDone(app));
        assertEquals(PersonalActivity.class, nextStarted(login));
    }

    @Test
    public void aMemberWithAProfileLandsInMain() throws Exception {
        String token = login("13800000502");
        // The profile is filled in through the API first, so the server reports it as done at
        // login.
        call("user/update", token, "{\"nickname\":\"小红\",\"avatar\":\"a.png\",\"birthday\":\"1995-05-05\",\"sex\":2}");
        ChinaLoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000502");
        // The code is requested through the API instead of the button, so no countdown runs.
        call("common/sms?mobile=13800000502&scene=LOGIN", null, "{}");
        ((EditText) login.findViewById(R.id.et_code)).setText(server.smsCode("13800000502", "LOGIN"));
        login.findViewById(R.id.ll_nextblack).performClick();
        waitUntil(login::isFinishing);
        assertEquals("小红", SharedPreferencesUtility.getNickname(app));
        // With a finished profile, isInfoDone is 1 and login goes straight to MainActivity.
        assertEquals(1, SharedPreferencesUtility.getIsInfoDone(app));
        assertEquals(MainActivity.class, nextStarted(login));
    }

    @Test
    public void aPickedCountryCodeShowsOnTheLoginScreen() throws Exception {
        ChinaLoginActivity login = openLogin();
        login.findViewById(R.id.tv_choose).performClick();
        Intent started = shadowOf(login).getNextStartedActivity();
        // The login screen asks the country list for type 101.
        assertEquals("101", started.getStringExtra("countrytype"));
        CountryActivity country = Robolectric.buildActivity(CountryActivity.class, started).setup().get();
        RecyclerView list = country.findViewById(R.id.recycle_country);
        // The list loads asynchronously, so the test waits for an adapter and at least five rows
        // before using row 4.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 4);
        assertEquals("United States", ((TextView) list.getChildAt(4).findViewById(R.id.tv_county)).getText().toString());
        list.getChildAt(4).findViewById(R.id.ll_country).performClick();
        idle();
        assertTrue(country.isFinishing());
        assertEquals("+1", text(login, R.id.tv_choose));
        // The code sent at login carries the sign, and another kind of MessageInfo leaves it.
        assertEquals("+1", ReflectionHelpers.getField(login, "mCountryphone"));
        MessageInfo coins = new MessageInfo();
        coins.setType("yueCoin");
        // A MessageInfo of another type is posted on EventBus, and the stored code must stay +1.
        EventBus.getDefault().post(coins);
        idle();
        assertEquals("+1", ReflectionHelpers.getField(login, "mCountryphone"));
    }

    @Test
    public void bindPhoneUsesTheStoredTokenAndRefusesWithoutOne() throws Exception {
        ChinaLoginActivity login = openLogin();
        LinearLayout entries = login.findViewById(R.id.ll_threelogin);
        // The second entry of the third-party row opens phone binding.
        tap(login, entries.getChildAt(1));
        Intent opened = shadowOf(login).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), opened.getComponent().getClassName());
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, opened).setup().get();
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13800000504");
        bind.findViewById(R.id.ll_code).performClick();
        waitUntil(() -> server.smsCode("13800000504", "LOGIN") != null);
        ((EditText) bind.findViewById(R.id.et_code)).setText(server.smsCode("13800000504", "LOGIN"));
        bind.findViewById(R.id.ll_nextblack).performClick();
        // With no stored access token, the server refuses the bind.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("fail : 请先登录"));
        idle();

        login("13800000503");
        // Sets a stale 1 so the test can show that the bind result overwrites it.
        SharedPreferencesUtility.setIsInfoDone(app, 1);
        // Keeps the first code so the wait below can tell when the server has sent a new one.
        String firstCode = server.smsCode("13800000504", "LOGIN");
        bind.findViewById(R.id.ll_code).performClick();
        waitUntil(() -> !firstCode.equals(server.smsCode("13800000504", "LOGIN")));
        ((EditText) bind.findViewById(R.id.et_code)).setText(server.smsCode("13800000504", "LOGIN"));
        bind.findViewById(R.id.ll_nextblack).performClick();
        waitUntil(bind::isFinishing);
        // The bound member has no profile yet: the stale 1 is replaced by the server's 0.
        assertEquals(0, SharedPreferencesUtility.getIsInfoDone(app));
        assertEquals(PersonalActivity.class, nextStarted(bind));
    }

    @Test
    public void weChatIsNotInstalledOnThisHost() {
        ChinaLoginActivity login = openLogin();
        // The WeChat entry is found by its text, not by its position.
        tap(login, withText(login.findViewById(R.id.ll_threelogin), "微信登录"));
        assertEquals("用户没有安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPasswordLeadsToResetWhereTheToggleShowsBothFields() throws Exception {
        ChinaLoginActivity login = openLogin();
        login.findViewById(R.id.tv_gologin).performClick();
        // Each screen is built from the intent its predecessor started: login, password login,
        // forgot password, reset.
        PassLoginActivity pass = Robolectric.buildActivity(PassLoginActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        pass.findViewById(R.id.tv_forget).performClick();
        ForgetPassActivity forget = Robolectric.buildActivity(ForgetPassActivity.class, shadowOf(pass).getNextStartedActivity()).setup().get();
        idle();
        forget.findViewById(R.id.ll_nextblack).performClick();
        ResetPassActivity reset = Robolectric.buildActivity(ResetPassActivity.class, shadowOf(forget).getNextStartedActivity()).setup().get();
        EditText first = reset.findViewById(R.id.et_pass);
        EditText second = reset.findViewById(R.id.et_nextpass);
        // Both password fields start masked.
        assertTrue(first.getTransformationMethod() instanceof PasswordTransformationMethod);
        idle();
        // Tapping the second field alone does not unmask it.
        second.performClick();
        assertTrue(second.getTransformationMethod() instanceof PasswordTransformationMethod);
        idle();
        // The eye icon unmasks both fields at once.
        reset.findViewById(R.id.iv_egapass).performClick();
        assertFalse(first.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(second.getTransformationMethod() instanceof PasswordTransformationMethod);
        idle();
        reset.findViewById(R.id.rl_back).performClick();
        assertTrue(reset.isFinishing());
    }

    @Test
    public void splashRoutesByTokenAndProfileState() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Splash routes after a delay; idleFor advances the looper clock by one second so the
        // route runs.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With no IM token stored, splash goes to login.
        assertEquals(ChinaLoginActivity.class, nextStarted(splash));

        Preferences.saveUserToken("im-token");
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent personal = shadowOf(splash).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), personal.getComponent().getClassName());
        // The default is true, so the check passes only if the extra is present and false.
        assertFalse(personal.getBooleanExtra("bool", true));

        // With a token and a finished profile, splash goes to MainActivity.
        SharedPreferencesUtility.setIsInfoDone(app, 1);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class, nextStarted(splash));
    }
}
