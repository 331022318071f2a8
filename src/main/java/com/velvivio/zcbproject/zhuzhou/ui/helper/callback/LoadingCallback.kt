/*
 * Declares a pair of parameterless callbacks, loading and hidLoading, with no return values.
 */
package com.velvivio.zcbproject.zhuzhou.ui.helper.callback

interface LoadingCallback {

    fun loading()

    fun hidLoading()
}
