/*
 * Declares the Retrofit endpoints for the gift list, gift sending and text lookup, each taking the
 * stored access token as its Authorization header.
 */
package com.netease.nim.uikit.business.session.http;

import com.netease.nim.uikit.business.session.Bean.GiftBean;
import com.netease.nim.uikit.business.session.Bean.GiftListBean;
import com.netease.nim.uikit.business.session.Bean.TextBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Api {
    /**
     * Default base URL; it ends in a slash, which Retrofit requires of a base URL.
     */
    String BASE_API = "https://api.chatapp.example/";


    @GET("chat/gift_list")
    Call<GiftListBean> setgGiftList(
            @Header("Authorization") String access_token
    );

    /**
     * The caller builds the POST body as a ready RequestBody, so no converter serializes it.
     */
    @POST("chat/send_gift")
    Call<GiftBean> setSendGift(
            @Body RequestBody requestBody,
            @Header("Authorization") String access_token
    );

    @GET("app/tran_text")
    Call<TextBean> setTextList(
            @Query("text") String text,
            @Query("fromMemberId") String fromMemberId,
            @Header("Authorization") String access_token
    );

}
