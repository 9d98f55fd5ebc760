// Stand-in for the IM whiteboard kit's RTSKit: plain; it takes the app's options and user info
// provider and uses neither (no whiteboard here).
package com.netease.nim.rtskit;

import com.netease.nim.rtskit.api.config.RTSOptions;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public class RTSKit {

    public static void init(RTSOptions rtsOptions) {
    }

    public static void setUserInfoProvider(UserInfoProvider provider) {
    }
}
