// Stand-in for the IM SDK's MsgAttachmentParser: the hook through which the app turns a custom
// message's JSON into its own attachment class.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {
    MsgAttachment parse(String attach);
}
