package com.project.yueyueproject.Utils;

import android.content.Context;
import android.widget.Toast;

import java.util.regex.Pattern;

/**
 * Checks of what the user typed before it is sent.
 */
public class ValidationUntils {

    /** A phone number without its country code: 5 to 15 digits. */
    private static final Pattern PHONE = Pattern.compile("\\d{5,15}");

    /**
     * Checks a phone number. An empty number passes, so that the callers show their own
     * "手机号码不能为空!" toast; a number that is not 5 to 15 digits fails with a toast shown here.
     */
    public static boolean checkRegister(Context context, String phone) {
        if (phone == null || phone.length() == 0) {
            return true;
        }
        if (!PHONE.matcher(phone).matches()) {
            Toast.makeText(context, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
