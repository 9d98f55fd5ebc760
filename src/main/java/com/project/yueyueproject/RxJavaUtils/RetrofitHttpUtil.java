/*
 * Builds a new ApiService proxy from RetrofitHelper's Retrofit instance on each call.
 */
package com.project.yueyueproject.RxJavaUtils;

public class RetrofitHttpUtil {
    public static ApiService getApiService() {
        return RetrofitHelper.getRetrofit().create(ApiService.class);
    }
}
