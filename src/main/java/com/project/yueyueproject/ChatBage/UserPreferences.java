/*
 * Keeps notification settings in the private "UserPreferences" file through DemoCache's context; a
 * saved flag tells a stored config from none, and only ring and vibrate are kept.
 */
package com.project.yueyueproject.ChatBage;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The user's message notification settings: the on/off switch (on unless turned off) and the
 * status-bar config (none until one is stored).
 */
public class UserPreferences {
    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_CONFIG_SAVED = "status_config_saved";
    private static final String KEY_RING = "status_config_ring";
    private static final String KEY_VIBRATE = "status_config_vibrate";

    public static boolean getNotificationToggle() {
        return getSharedPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    public static StatusBarNotificationConfig getStatusConfig() {
        SharedPreferences sp = getSharedPreferences();
        // Without the flag this returns null, which lets NimSDKOptionConfig fall back to
        // DemoCache's default, with ring and vibrate on.
        if (!sp.getBoolean(KEY_CONFIG_SAVED, false)) {
            return null;
        }
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        // The true defaults apply only when the flag is set but a key is missing.
        config.ring = sp.getBoolean(KEY_RING, true);
        config.vibrate = sp.getBoolean(KEY_VIBRATE, true);
        return config;
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        // The flag, ring and vibrate go in one edit and one commit, so the flag is never stored
        // without both values.
        getSharedPreferences().edit()
                .putBoolean(KEY_CONFIG_SAVED, true)
                .putBoolean(KEY_RING, config.ring)
                .putBoolean(KEY_VIBRATE, config.vibrate)
                .commit();
    }

    private static SharedPreferences getSharedPreferences() {
        return DemoCache.getContext().getSharedPreferences("UserPreferences", Context.MODE_PRIVATE);
    }
}
