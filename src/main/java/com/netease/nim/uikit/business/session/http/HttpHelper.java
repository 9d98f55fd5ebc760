/*
 * Builds a Retrofit client for Api on each call, using a fresh OkHttpClient with timeouts, retry
 * on connection failure, a logging interceptor and a Stetho network interceptor. getApiService
 * without arguments takes its base URL from the system property "yueyue.base.url" and falls back
 * to Api.BASE_API.
 */
package com.netease.nim.uikit.business.session.http;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpHelper {

    public static final String URL = Api.BASE_API;


    /**
     * Responses are parsed with Gson into the bean types declared on Api.
     */
    public static Api getApiService(String apiUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(getOkHttpClient())
                .baseUrl(apiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit.create(Api.class);
    }

    public static Api getApiService() {
        // Because nothing is cached, setting the system property redirects every later call.
        return getApiService(System.getProperty("yueyue.base.url", URL));
    }

    public static OkHttpClient getOkHttpClient() {
        OkHttpClient mOkHttpClient = new OkHttpClient();

        OkHttpClient.Builder builder = mOkHttpClient.newBuilder();
        // Connect, read and write each give up after 10 seconds, so a stalled server ends in a
        // failure instead of a wait without end.
        builder.retryOnConnectionFailure(true)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(getHttpLoggingInterceptor())
                .addNetworkInterceptor(new StethoInterceptor())
                .build();
        mOkHttpClient = builder.build();

        return mOkHttpClient;
    }

    public static Interceptor getHttpLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE means the interceptor logs no request or response data.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }
}
