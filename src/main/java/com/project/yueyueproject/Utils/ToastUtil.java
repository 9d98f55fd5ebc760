/*
 * Shows short toasts through the application context, so the caller needs no activity.
 */
package com.project.yueyueproject.Utils;

import android.widget.Toast;

import com.project.yueyueproject.MyApplication;

public class ToastUtil {

    public static void showShortToast(String msg) {
        Toast.makeText(MyApplication.getApp(), msg, Toast.LENGTH_SHORT).show();
    }
}
