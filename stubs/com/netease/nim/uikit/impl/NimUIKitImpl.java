// Stand-in for the IM UI kit's NimUIKitImpl: the kit's state (signed-in account, user info from the
// in-memory IM, registered message view holders).
package com.netease.nim.uikit.impl;

import android.content.Context;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.cloud.ImCloud;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public class NimUIKitImpl {
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> VIEW_HOLDERS = new LinkedHashMap<>();

    private static final UserInfoProvider USER_INFO_PROVIDER = new UserInfoProvider() {
        @Override
        public UserInfo getUserInfo(final String account) {
            final String name = ImCloud.getName(account);
            if (name == null) {
                return null;
            }
            final String avatar = ImCloud.getAvatar(account);
            return new UserInfo() {
                @Override
                public String getAccount() {
                    return account;
                }

                @Override
                public String getName() {
                    return name;
                }

                @Override
                public String getAvatar() {
                    return avatar;
                }
            };
        }
    };

    /**
     * init takes the context and options but does nothing with them in this stub, unlike the UI
     * kit, which sets itself up here; in this stub, user info and view holders work without
     * calling it.
     */
    public static void init(Context ctx, UIKitOptions uiKitOptions) {
    }

    public static String getAccount() {
        return NIMClient.getAccount();
    }

    public static UserInfoProvider getUserInfoProvider() {
        return USER_INFO_PROVIDER;
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        VIEW_HOLDERS.put(attach, viewHolder);
    }

    /** The view holder registered for this attachment's class, or null. */
    public static Class<? extends MsgViewHolderBase> getViewHolder(MsgAttachment attachment) {
        if (attachment == null) {
            return null;
        }
        for (Map.Entry<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> e : VIEW_HOLDERS.entrySet()) {
            if (e.getKey().isInstance(attachment)) {
                return e.getValue();
            }
        }
        return null;
    }
}
