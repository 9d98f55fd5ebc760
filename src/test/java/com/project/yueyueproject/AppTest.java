package com.project.yueyueproject;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.ApiServer;
import butterknife.internal.DebouncingOnClickListener;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the screen tests: the back-end stand-in on a free port, the app pointed at it, and helpers
 * that wait for answers on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static {
        // Retrofit and OkHttp pick their Android platform (answers on the main looper) only on Dalvik.
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected static ApiServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = ApiServer.start(0);
        }
        System.setProperty("yueyue.base.url", server.url());
        // ButterKnife re-enables clicks through a main-looper task that a finished test may have dropped.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** No network: the app's requests go to a closed port on this machine and fail. */
    protected void networkDown() {
        System.setProperty("yueyue.base.url", "http://127.0.0.1:1/");
    }

    protected void networkUp() {
        System.setProperty("yueyue.base.url", server.url());
    }

    /**
     * Logs in with the code from the server's outbox and stores the token as the app does.
     */
    protected String login(String mobile) throws Exception {
        call("common/sms?mobile=" + mobile + "&scene=LOGIN", null, "{}");
        JsonObject answer = call("user/login_mobile", null, "{\"countryCode\":\"86\",\"languageCode\":\"zh\",\"mobile\":\""
                + mobile + "\",\"smscode\":\"" + server.smsCode(mobile, "LOGIN") + "\"}");
        String token = answer.getAsJsonObject("data").get("token").getAsString();
        SharedPreferencesUtility.setAccessToken(RuntimeEnvironment.getApplication(), token);
        return token;
    }

    protected JsonObject call(String path, String token, String jsonBody) throws Exception {
        Request.Builder request = new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody));
        if (token != null) {
            request.header("Authorization", token);
        }
        String body = new OkHttpClient().newCall(request.build()).execute().body().string();
        return new JsonParser().parse(body).getAsJsonObject();
    }

    /** Every text shown in the view tree under root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root.getVisibility() == View.VISIBLE) {
            if (root instanceof TextView) {
                out.add(((TextView) root).getText().toString());
            }
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    out.addAll(texts(((ViewGroup) root).getChildAt(i)));
                }
            }
        }
        return out;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view under root whose text is this, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Views with this id under root, in layout order. */
    protected static List<View> all(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getId() == id) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    /** A finger's tap at the middle of the view, dispatched through the window as on a device. */
    protected void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not reached in 10 s");
    }
}
