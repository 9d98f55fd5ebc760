package com.project.yueyueproject.Utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The language the user chose, stored as language and country (ConstantGlobal keys), applied to
 * the application context and to each activity.
 */
public class MultiLanguageUtil {

    /** The stored locale, or null when no language was chosen. */
    private static Locale getSettingLocale(Context context) {
        String language = SharedPreferencesUtilitys.getString(context, ConstantGlobal.LOCALE_LANGUAGE);
        String country = SharedPreferencesUtilitys.getString(context, ConstantGlobal.LOCALE_COUNTRY);
        if (TextUtils.isEmpty(language)) {
            return null;
        }
        return new Locale(language, country);
    }

    /**
     * True when the context already shows the stored language, or when none is stored.
     */
    public static boolean isSameWithSetting(Context context) {
        Locale setting = getSettingLocale(context.getApplicationContext() != null
                ? context.getApplicationContext() : context);
        if (setting == null) {
            return true;
        }
        Locale current = context.getResources().getConfiguration().locale;
        return setting.equals(current);
    }

    /**
     * Switches the context's resources to locale. Its only caller passes no persistence.
     */
    public static void changeAppLanguage(Context context, Locale locale, boolean persistence) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * The base context to attach: with a stored language, a context whose configuration uses it;
     * otherwise base itself. Runs before the application is created, so it reads only base.
     */
    public static Context attachBaseContext(Context base) {
        Locale locale = getSettingLocale(base);
        if (locale == null) {
            return base;
        }
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }
}
