package com.velvivio.zcj_common_libs.widgets.retryview;

import android.view.View;

/**
 * Says which layouts LoadingAndRetryManager shows for loading, retry and empty (0 = its plain
 * default view) and wires their clicks.
 */
public abstract class OnLoadingAndRetryListener {

    public void setRetryEvent(View retryView) {
    }

    public void setLoadingEvent(View loadingView) {
    }

    public void setEmptyEvent(View emptyView) {
    }

    public int generateLoadingLayoutId() {
        return LoadingAndRetryManager.NO_LAYOUT_ID;
    }

    public int generateRetryLayoutId() {
        return LoadingAndRetryManager.NO_LAYOUT_ID;
    }

    public int generateEmptyLayoutId() {
        return LoadingAndRetryManager.NO_LAYOUT_ID;
    }
}
