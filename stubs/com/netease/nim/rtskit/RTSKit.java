// Stand-in for the IM whiteboard kit's RTSKit: plain, keeps the options and the user info provider.
package com.netease.nim.rtskit;

import com.netease.nim.rtskit.api.config.RTSOptions;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public class RTSKit {
    private static RTSOptions options;
    private static UserInfoProvider userInfoProvider;

    public static void init(RTSOptions rtsOptions) {
        options = rtsOptions;
    }

    public static RTSOptions getRtsOptions() {
        return options;
    }

    public static void setUserInfoProvider(UserInfoProvider provider) {
        userInfoProvider = provider;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }
}
