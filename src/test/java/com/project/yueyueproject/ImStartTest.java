package com.project.yueyueproject;

import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.project.yueyueproject.ChatBage.DemoCache;
import com.project.yueyueproject.ChatBage.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * The application sets up the IM and its kits at start, and signs in again with a saved account.
 */
@RunWith(RobolectricTestRunner.class)
public class ImStartTest {

    @Test
    public void appStartsItsImAndKitsAndSignsInAgainWithASavedAccount() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getApp());
        // Nobody has signed in yet: the splash screen reads "" and goes to the login screen.
        assertEquals("", Preferences.getUserToken());
        assertEquals("10086", AVChatKit.getUserInfoProvider().getUserDisplayName("10086"));

        // A later start finds the saved account and token and signs in with them.
        Preferences.saveUserAccount("Yue42");
        Preferences.saveUserToken("im-token");
        MyApplication next = new MyApplication();
        next.attachBaseContext(app);
        next.onCreate();
        assertEquals("Yue42", NimUIKitImpl.getAccount());
        assertEquals("yue42", DemoCache.getAccount());
    }
}
