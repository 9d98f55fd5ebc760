package com.netease.nim.uikit.business.session.http;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A successful answer with a body goes to onSuccess; any other answer goes to onFail with its HTTP
 * code, and a failed request with -1.
 */
public abstract class ApiCallBack<T> implements Callback<T> {

    public abstract void onSuccess(T data);

    public void onFail(int requestCode, String error) {
        Log.e("ApiCallBack", "fail " + requestCode + ": " + error);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(response.body());
        } else {
            onFail(response.code(), response.message());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFail(-1, t.getMessage());
    }
}
