// Stand-in for the IM call kit's AVChatKit: keeps the user info provider and opens the plain call
// screen (AVChatActivity) for an outgoing call; the options and team provider are taken, not used.
package com.netease.nim.avchatkit;

import android.content.Context;
import android.content.Intent;

import com.netease.nim.avchatkit.activity.AVChatActivity;
import com.netease.nim.avchatkit.config.AVChatOptions;
import com.netease.nim.avchatkit.constant.AVChatExtras;
import com.netease.nim.avchatkit.model.ITeamDataProvider;
import com.netease.nim.avchatkit.model.IUserInfoProvider;

public class AVChatKit {
    private static IUserInfoProvider userInfoProvider;

    public static void init(AVChatOptions avChatOptions) {
    }

    public static void setUserInfoProvider(IUserInfoProvider provider) {
        userInfoProvider = provider;
    }

    public static IUserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static void setTeamDataProvider(ITeamDataProvider provider) {
    }

    /** Calls an account; callType 1 is voice, 2 is video. */
    public static void outgoingCall(Context context, String account, String displayName, int callType, int source) {
        Intent intent = new Intent(context, AVChatActivity.class);
        intent.putExtra(AVChatExtras.EXTRA_ACCOUNT, account);
        intent.putExtra(AVChatExtras.EXTRA_DISPLAY_NAME, displayName);
        intent.putExtra(AVChatExtras.EXTRA_CALL_TYPE, callType);
        intent.putExtra(AVChatExtras.EXTRA_SOURCE, source);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
