// Stand-in for the IM whiteboard kit's RTSOptions: the app's logout hook.
package com.netease.nim.rtskit.api.config;

import android.content.Context;

public abstract class RTSOptions {
    public abstract void logout(Context context);
}
