/*
 * Defines a callback pair for showing and hiding a loading indicator.
 */
package com.velvivio.zcbproject.standardregister.ui.helper.callback

interface LoadingCallback {
    fun loading()
    fun hidLoading()
}
