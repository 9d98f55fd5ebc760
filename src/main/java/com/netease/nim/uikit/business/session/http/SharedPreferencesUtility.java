/*
 * Static helpers that read and write single user and session values in SharedPreferences. Nearly
 * all of them use the private file named by SHARED_PREFS_FILE; only the language pair uses the
 * app's default preferences file, so that value is stored apart from the rest. Every setter and
 * clear method opens an editor, changes one key (the search-history setter writes a counted list)
 * and commits synchronously, ignoring the returned success flag. Getters fall back to a fixed
 * default when a key is absent, and callers must treat that default as not set.
 */
package com.netease.nim.uikit.business.session.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class SharedPreferencesUtility {

    private static SharedPreferences sp;
    private static String name = "sp_config.cfg";
    /**
     * Name of the preferences file shared by almost every method; the mode 0 passed with it is
     * Context.MODE_PRIVATE.
     */
    public static final String SHARED_PREFS_FILE = "SAVE";
    private final String TAG = SharedPreferencesUtility.class.getSimpleName();

    public static String getAccessToken(Context context) {
        // Each getter looks the preferences up by name on every call; the platform returns the
        // same cached instance for a given name within a process.
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        // An empty string means no token is stored; GigtDialog sends this value unchanged as the
        // Authorization header.
        return sp.getString("access_token", "");
    }

    public static void setAccessToken(Context context, String accessToken) {
        SharedPreferences my_preferences = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        SharedPreferences.Editor localEditor = my_preferences.edit();
        localEditor.putString("access_token", accessToken);
        // commit blocks until the write is stored, so the token survives even if the process ends
        // right after; its boolean result is dropped.
        localEditor.commit();
    }

    //搜索历史
    public static List<String> getSearchHistoryData(Context context) {
        List<String> list = new ArrayList<>();
        SharedPreferences historyData = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        // The count under "historyData" bounds the loop; with no history saved it is 0 and an
        // empty list is returned.
        int size = historyData.getInt("historyData", 0);
        for (int i = 0; i < size; i++) {
            // A missing item key yields null, which is added as is, so the list can hold null
            // entries.
            String item = historyData.getString("item_" + i, null);
            list.add(item);
        }
        return list;
    }

    public static void setSearchHistoryData(Context context, List<String> list) {
        SharedPreferences my_preferences = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        SharedPreferences.Editor localEditor = my_preferences.edit();
        // Stores the count first and then the items under "item_0", "item_1" and so on; saving a
        // shorter list leaves higher item keys in the file, but the stored count keeps the getter
        // from reading them.
        localEditor.putInt("historyData", list.size());
        for (int i = 0; i < list.size(); i++) {
            localEditor.putString("item_" + i, list.get(i));
        }
        // All keys go through one commit, so the count and the items are written together.
        localEditor.commit();
    }

    public static void clearAccessToken(Context context) {
        SharedPreferences my_preferences = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        SharedPreferences.Editor localEditor = my_preferences.edit();
        // Removing the key makes getAccessToken return its empty default again.
        localEditor.remove("access_token");
        localEditor.commit();
    }

    public static String getToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        // A separate "token" key, independent of "access_token"; clearAccessToken does not touch
        // it.
        return sp.getString("token", "");
    }

    public static void setToken(Context context, String token) {
        SharedPreferences my_preferences = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        SharedPreferences.Editor localEditor = my_preferences.edit();
        localEditor.putString("token", token);
        localEditor.commit();
    }

    public static String getUsername(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        return sp.getString("userName", "");
    }

    public static void setUsername(Context context, String userName) {
        SharedPreferences my_preferences = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        SharedPreferences.Editor localEditor = my_preferences.edit();
        localEditor.putString("userName", userName);
        localEditor.commit();
    }

    public static void setLanguageLocal(Context context, String language) {
        // Uses the default preferences file rather than SHARED_PREFS_FILE; getLanguageLocal must
        // read from the same place.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("language", language);
        editor.commit();
    }

    public static String getLanguageLocal(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Empty string when no language was saved.
        return sharedPreferences.getString("language", "");
    }

    public static String getCoinSpecies(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        // The key is spelled "coin_apecies" in both getter and setter; renaming only one side
        // would lose stored values. Defaults to "CNY" when unset.
        return sp.getString("coin_apecies", "CNY");
    }

    public static void setCoinSpecies(Context context, String coinSpecies) {
        SharedPreferences my_preferences = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        SharedPreferences.Editor localEditor = my_preferences.edit();
        localEditor.putString("coin_apecies", coinSpecies);
        localEditor.commit();
    }

    public static int getLayoutKey(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        // Returns 0 when unset, so an unset key cannot be told apart from a stored 0.
        return sp.getInt("layout_key", 0);
    }

    public static void setLayoutKey(Context context, int layoutKey) {
        SharedPreferences my_preferences = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        SharedPreferences.Editor localEditor = my_preferences.edit();
        localEditor.putInt("layout_key", layoutKey);
        localEditor.commit();
    }

    public static int getIsInfoDone(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        // Int flag with 0 as the unset default.
        return sp.getInt("info_done", 0);
    }

    public static void setIsInfoDone(Context context, int infoDone) {
        SharedPreferences my_preferences = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        SharedPreferences.Editor localEditor = my_preferences.edit();
        localEditor.putInt("info_done", infoDone);
        localEditor.commit();
    }

    public static int getUserId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        // 0 is returned both when no user id was stored and after clearUserId removes it.
        return sp.getInt("user_id", 0);
    }

    public static void setUserId(Context context, int user_id) {
        SharedPreferences my_preferences = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        SharedPreferences.Editor localEditor = my_preferences.edit();
        localEditor.putInt("user_id", user_id);
        localEditor.commit();
    }

    public static void clearUserId(Context context) {
        SharedPreferences my_preferences = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        SharedPreferences.Editor localEditor = my_preferences.edit();
        localEditor.remove("user_id");
        localEditor.commit();
    }

    public static int getAccountid(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        // The key is "Account_id" with a capital A; keys are case-sensitive, so "account_id" would
        // be a different entry.
        return sp.getInt("Account_id", 0);
    }

    public static void setAccountId(Context context, int account_id) {
        SharedPreferences my_preferences = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        SharedPreferences.Editor localEditor = my_preferences.edit();
        localEditor.putInt("Account_id", account_id);
        localEditor.commit();
    }

    public static int getQuoteId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        return sp.getInt("quote_id", 0);
    }

    public static void setQuoteId(Context context, int quote_id) {
        SharedPreferences my_preferences = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        SharedPreferences.Editor localEditor = my_preferences.edit();
        localEditor.putInt("quote_id", quote_id);
        localEditor.commit();
    }

    public static boolean getIsChecked(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        // Returns false when the key is absent.
        return sp.getBoolean("is_checked", false);
    }

    public static void setIsChecked(Context context, boolean is_checked) {
        SharedPreferences my_preferences = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        SharedPreferences.Editor localEditor = my_preferences.edit();
        localEditor.putBoolean("is_checked", is_checked);
        localEditor.commit();
    }

    public static String getUserPhone(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        // Unlike getUsername, the phone, nickname and avatar getters default to null rather than
        // an empty string, so callers must check for null.
        return sp.getString("user_phone", null);
    }

    public static void setUserPhone(Context context, String user_phone) {
        SharedPreferences my_preferences = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        SharedPreferences.Editor localEditor = my_preferences.edit();
        localEditor.putString("user_phone", user_phone);
        localEditor.commit();
    }

    public static String getNickname(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        return sp.getString("nickname", null);
    }

    public static void setNickname(Context context, String nickname) {
        SharedPreferences my_preferences = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        SharedPreferences.Editor localEditor = my_preferences.edit();
        localEditor.putString("nickname", nickname);
        localEditor.commit();
    }

    public static void clearNickname(Context context) {
        SharedPreferences my_preferences = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        SharedPreferences.Editor localEditor = my_preferences.edit();
        // After removal, getNickname returns null again.
        localEditor.remove("nickname");
        localEditor.commit();
    }

    public static String getAvatar(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        return sp.getString("avatar", null);
    }

    public static void setAvatar(Context context, String avatar) {
        SharedPreferences my_preferences = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        SharedPreferences.Editor localEditor = my_preferences.edit();
        localEditor.putString("avatar", avatar);
        localEditor.commit();
    }

    public static void clearAvatar(Context context) {
        SharedPreferences my_preferences = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        SharedPreferences.Editor localEditor = my_preferences.edit();
        // After removal, getAvatar returns null.
        localEditor.remove("avatar");
        localEditor.commit();
    }

    public static int getVipLevel(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        // The key is "vip_Level"; returns 0 when unset.
        return sp.getInt("vip_Level", 0);
    }

    public static void setVipLevel(Context context, int vipLevel) {
        SharedPreferences my_preferences = context.getSharedPreferences(SHARED_PREFS_FILE, 0);
        SharedPreferences.Editor localEditor = my_preferences.edit();
        localEditor.putInt("vip_Level", vipLevel);
        localEditor.commit();
    }

}
