package com.weldatra.paysdk.retrofitutils.rxjava.observer;

import com.weldatra.paysdk.retrofitutils.result.HttpResponseException;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Hands each answer to onSuccess and every error, as a readable message, to onFailed.
 * Declares no member that the anonymous subclasses call unqualified on their screen.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        String message;
        if (e instanceof HttpException) {
            message = "HTTP " + ((HttpException) e).code();
        } else if (e instanceof IOException) {
            message = "网络连接失败";
        } else {
            message = String.valueOf(e.getMessage());
        }
        onFailed(new HttpResponseException(message, e));
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(T t);

    protected void onFailed(HttpResponseException e) {
    }
}
