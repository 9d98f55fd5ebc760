/*
 * Stores the last IM account and token in the private "Demo" preferences file, reached through
 * DemoCache's context, so DemoCache.setContext must run before any call here.
 */
package com.project.yueyueproject.ChatBage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The IM account and token of the last sign-in, kept for the auto login at start.
 */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        // commit writes to disk before returning, so the saved account survives even if the
        // process ends right after this call.
        getSharedPreferences().edit().putString(KEY_USER_ACCOUNT, account).commit();
    }

    public static String getUserAccount() {
        // Returns null when no account is stored, unlike getUserToken's empty string, so callers
        // check each one differently.
        return getSharedPreferences().getString(KEY_USER_ACCOUNT, null);
    }

    public static void clearUserAccount() {
        getSharedPreferences().edit().remove(KEY_USER_ACCOUNT).commit();
    }

    public static void saveUserToken(String token) {
        getSharedPreferences().edit().putString(KEY_USER_TOKEN, token).commit();
    }

    /**
     * "" when no token is stored.
     */
    public static String getUserToken() {
        return getSharedPreferences().getString(KEY_USER_TOKEN, "");
    }

    public static void clearUserToken() {
        getSharedPreferences().edit().remove(KEY_USER_TOKEN).commit();
    }

    private static SharedPreferences getSharedPreferences() {
        return DemoCache.getContext().getSharedPreferences("Demo", Context.MODE_PRIVATE);
    }
}
