/*
 * Wraps the chat UI kit: init ties lotus attachments to their view holder, and the start methods
 * open a chat for an account or a team id.
 */
package com.project.yueyueproject.ChatBage;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.project.yueyueproject.ChatBage.extension.LotusAttachment;
import com.project.yueyueproject.ChatBage.viewholder.MsgViewHolderLotus;

/**
 * Chat sessions: the app's message view holders, and opening a one-to-one or team chat.
 */
public class SessionHelper {

    public static void init() {
        // Registering before any session opens lets lotus messages in it draw with
        // MsgViewHolderLotus.
        NimUIKit.registerMsgItemViewHolder(LotusAttachment.class, MsgViewHolderLotus.class);
    }

    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }

    public static void startTeamSession(Context context, String tid) {
        NimUIKit.startTeamSession(context, tid);
    }
}
