// Stand-in for the IM SDK's NIMClient: sets the in-memory IM up, signs in (a non-empty account and
// token are accepted, otherwise onFailed(302)) and keeps the custom attachment parser that the app
// registers; notification settings are taken, not used (no status bar here).
package com.netease.nimlib.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.cloud.ImCloud;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class NIMClient {
    private static String account;
    private static MsgAttachmentParser parser;

    private static final MsgService MSG_SERVICE = new MsgService() {
        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser p) {
            parser = p;
        }
    };

    public static void init(Context ctx, LoginInfo info, SDKOptions sdkOptions) {
        // Saved login info signs in straight away (auto login).
        if (info != null && ImCloud.login(info.getAccount(), info.getToken())) {
            account = info.getAccount();
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz == MsgService.class) {
            return (T) MSG_SERVICE;
        }
        throw new IllegalArgumentException("no such service: " + clazz.getName());
    }

    public static void toggleNotification(boolean on) {
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
    }

    /** The account signed in, or null. */
    public static String getAccount() {
        return account;
    }

    /** Signs in; the answer arrives later on the main thread, unless the request is aborted first. */
    public static AbortableFuture<LoginInfo> login(final LoginInfo info, final RequestCallback<LoginInfo> callback) {
        final boolean[] aborted = {false};
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (aborted[0]) {
                    return;
                }
                if (info != null && ImCloud.login(info.getAccount(), info.getToken())) {
                    account = info.getAccount();
                    callback.onSuccess(info);
                } else {
                    callback.onFailed(302);
                }
            }
        });
        return new AbortableFuture<LoginInfo>() {
            @Override
            public boolean abort() {
                aborted[0] = true;
                return true;
            }
        };
    }

    public static void logout() {
        account = null;
    }

    /** Parses a custom attachment with the parser the app registered; null without one. */
    public static MsgAttachment parseAttachment(String attach) {
        MsgAttachmentParser p = parser;
        return p == null || attach == null ? null : p.parse(attach);
    }
}
