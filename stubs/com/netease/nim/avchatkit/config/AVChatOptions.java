// Stand-in for the IM call kit's AVChatOptions: the app's logout hook and notification icon.
package com.netease.nim.avchatkit.config;

import android.content.Context;

public abstract class AVChatOptions {
    public int notificationIconRes;

    public abstract void logout(Context context);
}
