/*
 * Supplies this module's fixed retry, empty and loading layout resources to
 * OnLoadingAndRetryListener; it is open, so subclasses can override these choices or the
 * listener's event hooks.
 */
package com.velvivio.zcbproject.operation.base

import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

/**
 * 简单配置页面加载重连
 */
open class SimpleOnLoadingAndRetryListener : OnLoadingAndRetryListener() {
    override fun generateRetryLayoutId(): Int {
        return R.layout.base_error_retry
    }

    override fun generateEmptyLayoutId(): Int {
        return R.layout.base_empty
    }

    override fun generateLoadingLayoutId(): Int {
        return R.layout.base_loading
    }
}
