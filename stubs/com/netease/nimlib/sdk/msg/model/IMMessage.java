// Stand-in for the IM SDK's IMMessage: a message with its session, sender and custom attachment.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

public interface IMMessage extends Serializable {
    String getUuid();

    String getSessionId();

    SessionTypeEnum getSessionType();

    String getFromAccount();

    long getTime();

    /** The attachment JSON as the cloud carries it. */
    String getAttachStr();

    /** The attachment parsed by the parser the app registered, or null. */
    MsgAttachment getAttachment();
}
