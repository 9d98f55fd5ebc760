/*
 * Represents a lotus gift message: NIMInitManager builds it from the data object through fromJson,
 * and toJson writes the same type-and-data shape, so both must use the same keys.
 */
package com.project.yueyueproject.ChatBage.extension;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A lotus gift: how many lotus flowers (number) and what they are worth (money). As a custom
 * message it is {"type":"lotus","data":{"number":"3","money":"5"}}.
 */
public class LotusAttachment implements MsgAttachment {
    public static final String TYPE = "lotus";

    private String number;
    private String money;

    public LotusAttachment(String number, String money) {
        this.number = number;
        this.money = money;
    }

    public static LotusAttachment fromJson(JsonObject data) {
        // A missing key gives an empty string rather than null, so a parsed attachment never
        // returns null from its getters.
        return new LotusAttachment(data.has("number") ? data.get("number").getAsString() : "",
                data.has("money") ? data.get("money").getAsString() : "");
    }

    public String getNumber() {
        return number;
    }

    public String getMoney() {
        return money;
    }

    @Override
    public String toJson(boolean send) {
        JsonObject data = new JsonObject();
        data.addProperty("number", number);
        data.addProperty("money", money);
        JsonObject json = new JsonObject();
        json.addProperty("type", TYPE);
        json.add("data", data);
        return json.toString();
    }
}
