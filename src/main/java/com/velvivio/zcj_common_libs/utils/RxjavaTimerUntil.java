package com.velvivio.zcj_common_libs.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * One repeating timer (for the SMS code countdowns): ticks 0, 1, 2, ... on the main thread until
 * cancelled. Starting it again stops the previous run.
 */
public class RxjavaTimerUntil {
    private static final RxjavaTimerUntil INSTANCE = new RxjavaTimerUntil();
    private Disposable disposable;

    public static RxjavaTimerUntil get() {
        return INSTANCE;
    }

    public void interval(long milliseconds, IRxNext next) {
        cancel();
        disposable = Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next::doNext);
    }

    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

    public interface IRxNext {
        void doNext(long number);
    }
}
