// Stand-in for the IM call kit's AVChatExtras: intent extra names of the call screen.
package com.netease.nim.avchatkit.constant;

public class AVChatExtras {
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_FROM_NOTIFICATION = "from_notification";
    public static final String EXTRA_DISPLAY_NAME = "displayName";
    public static final String EXTRA_CALL_TYPE = "callType";
    public static final String EXTRA_SOURCE = "source";
}
