package com.project.yueyueproject.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings (such as the chosen language, keys in ConstantGlobal), kept in the
 * preferences file "yueyue_settings".
 */
public class SharedPreferencesUtilitys {

    private static final String FILE = "yueyue_settings";

    /** Returns the stored text, or "" when nothing is stored under key. */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
