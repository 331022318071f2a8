package com.velvivio.zcj_common_libs.widgets.retryview;

import android.view.View;

/**
 * Layouts and clicks of a RetryLayout.
 */
public interface RetryViewCallback {
    int getEmptyLayoutId();

    int getLoadingLayoutId();

    int getErrorLayoutId();

    void onRetryClick(View v);

    void onEmptyClick(View v);
}
