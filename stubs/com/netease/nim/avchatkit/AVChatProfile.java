// Stand-in for the IM call kit's AVChatProfile: whether a call is on.
package com.netease.nim.avchatkit;

public class AVChatProfile {
    private static final AVChatProfile INSTANCE = new AVChatProfile();
    private volatile boolean chatting;

    public static AVChatProfile getInstance() {
        return INSTANCE;
    }

    public boolean isAVChatting() {
        return chatting;
    }

    public void setAVChatting(boolean chatting) {
        this.chatting = chatting;
    }
}
