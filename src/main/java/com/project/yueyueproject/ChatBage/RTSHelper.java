package com.project.yueyueproject.ChatBage;

import com.netease.nim.rtskit.RTSKit;
import com.netease.nim.uikit.api.NimUIKit;

/**
 * The whiteboard kit shows the same user info as the chat.
 */
public class RTSHelper {
    public static void init() {
        RTSKit.setUserInfoProvider(NimUIKit.getUserInfoProvider());
    }
}
