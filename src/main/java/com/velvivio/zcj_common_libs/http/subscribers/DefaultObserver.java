/*
 * Abstract RxJava Observer that sends every error to the ErrorHandler given at construction.
 * Subclasses still implement onSubscribe, onNext and onComplete.
 */
package com.velvivio.zcj_common_libs.http.subscribers;

import com.velvivio.zcj_common_libs.http.error.ErrorHandler;

import io.reactivex.Observer;

/**
 * 自定义Observer，使请求失败可以做异常处理
 *
 */
public abstract class DefaultObserver<T> implements Observer<T> {

    private final ErrorHandler errorHandler;

    public DefaultObserver(ErrorHandler errorHandler){
        this.errorHandler = errorHandler;
    }

    @Override
    public void onError(Throwable e) {
        errorHandler.onError(e);
    }
}
