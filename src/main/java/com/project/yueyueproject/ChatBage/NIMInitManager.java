package com.project.yueyueproject.ChatBage;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.project.yueyueproject.ChatBage.extension.LotusAttachment;

/**
 * Registers the app's custom message parser with the IM SDK. A custom message is JSON
 * {"type":"lotus","data":{...}}; the type picks the attachment class.
 */
public class NIMInitManager {
    private static final NIMInitManager INSTANCE = new NIMInitManager();

    private final MsgAttachmentParser parser = new MsgAttachmentParser() {
        @Override
        public MsgAttachment parse(String attach) {
            try {
                JsonObject json = JsonParser.parseString(attach).getAsJsonObject();
                String type = json.has("type") ? json.get("type").getAsString() : "";
                JsonObject data = json.has("data") ? json.getAsJsonObject("data") : new JsonObject();
                if (LotusAttachment.TYPE.equals(type)) {
                    return LotusAttachment.fromJson(data);
                }
            } catch (RuntimeException e) {
                // Not JSON of ours: the message has no attachment the app can show.
            }
            return null;
        }
    };

    public static NIMInitManager getInstance() {
        return INSTANCE;
    }

    public void init(boolean register) {
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(register ? parser : null);
    }
}
