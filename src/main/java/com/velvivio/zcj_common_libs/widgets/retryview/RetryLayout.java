/*
 * Adapts a RetryViewCallback to LoadingAndRetryManager. The callback's three layout IDs choose the
 * loading, retry and empty views, and its click methods are set on the retry and empty views once
 * they exist. All wrapping happens in create, so the target's content must be attached by then;
 * the show methods just pass on to the manager.
 */
package com.velvivio.zcj_common_libs.widgets.retryview;

import android.view.View;

/**
 * Loading, error and empty states of a page whose layouts and clicks come from a RetryViewCallback.
 */
public class RetryLayout {
    private final LoadingAndRetryManager manager;

    private RetryLayout(Object target, final RetryViewCallback callback) {
        // The manager uses this listener only while it is built; afterwards the click listeners
        // alone keep the callback.
        manager = LoadingAndRetryManager.generate(target, new OnLoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View retryView) {
                retryView.setOnClickListener(callback::onRetryClick);
            }

            @Override
            public void setEmptyEvent(View emptyView) {
                emptyView.setOnClickListener(callback::onEmptyClick);
            }

            @Override
            public int generateLoadingLayoutId() {
                return callback.getLoadingLayoutId();
            }

            @Override
            public int generateRetryLayoutId() {
                // The error layout supplies the manager's retry view.
                return callback.getErrorLayoutId();
            }

            @Override
            public int generateEmptyLayoutId() {
                return callback.getEmptyLayoutId();
            }
        });
    }

    public static RetryLayout create(Object target, RetryViewCallback callback) {
        return new RetryLayout(target, callback);
    }

    public void showLoading() {
        manager.showLoading();
    }

    public void showRetry() {
        manager.showRetry();
    }

    public void showEmpty() {
        manager.showEmpty();
    }

    public void showContent() {
        manager.showContent();
    }
}
