/*
 * RxJava Single observer that logs the current thread id on success and on error. Errors are
 * passed to an optional ErrorHandler. Subclasses override onSuccess to use the value, since the
 * base version only logs.
 */
package com.velvivio.zcj_common_libs.http.subscribers;

import com.velvivio.zcj_common_libs.http.error.ErrorHandler;
import com.velvivio.zcj_common_libs.utils.LogUtils;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * 自定义SingleObserver，使请求失败可以做异常处理
 *
 */
public class DefaultSingleObserver<T> extends DisposableSingleObserver<T> {

    private final ErrorHandler errorHandler;

    public DefaultSingleObserver(ErrorHandler errorHandler){
        this.errorHandler = errorHandler;
    }

    @Override
    public void onSuccess(T t) {
        LogUtils.i("RxLog-Thread: onSuccess()", Long.toString(Thread.currentThread().getId()));
    }

    @Override
    public void onError(Throwable throwable) {
        LogUtils.i("RxLog-Thread: onError()", Long.toString(Thread.currentThread().getId()));
        // The handler may be null, in which case an error is only logged.
        if(errorHandler != null) {
            errorHandler.onError(throwable);
        }
    }
}
