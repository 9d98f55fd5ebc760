/*
 * Builds a new Retrofit client on each call, converting JSON bodies with Gson and returning calls
 * as RxJava 2 types.
 */
package com.project.yueyueproject.RxJavaUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {

    /**
     * The server's address comes from the system property yueyue.base.url, else ApiService.BASE_URL.
     */
    public static Retrofit getRetrofit() {
        // Nothing is cached, so each caller gets its own client; Retrofit rejects a base URL whose
        // path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("yueyue.base.url", ApiService.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
