// Stand-in for the IM SDK's MsgService: only the registration of the custom attachment parser.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public interface MsgService {
    void registerCustomAttachmentParser(MsgAttachmentParser parser);
}
