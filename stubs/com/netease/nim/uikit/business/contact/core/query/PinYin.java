// Stand-in for the IM UI kit's PinYin (contact search by pinyin): plain, it only records that it
// was set up.
package com.netease.nim.uikit.business.contact.core.query;

import android.content.Context;

public class PinYin {
    private static boolean ready;

    public static void init(Context context) {
        ready = context != null;
    }

    public static boolean validate() {
        return ready;
    }
}
