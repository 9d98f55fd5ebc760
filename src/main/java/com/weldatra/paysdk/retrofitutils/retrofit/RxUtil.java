package com.weldatra.paysdk.retrofitutils.retrofit;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RxUtil {

    /**
     * The map as a JSON body; values may be strings, numbers, lists or beans.
     */
    public static RequestBody getMapBody(Map<String, ?> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
    }
}
