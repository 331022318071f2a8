/*
 * Answers a page request with "success" or "error" once the REST call ends; errors also toast
 * errorMsg, or an empty string if it is null. A null callback skips the reply.
 */
package com.velvivio.lbpet.base

import cn.zalritra.restlib.RestCallback

import com.gzsll.jsbridge.WVJBWebView
import com.velvivio.lbpet.base.utils.ToastUtils

class CommWebViewActivityPageResultCallback(private val callback: WVJBWebView.WVJBResponseCallback?) : RestCallback<String>() {
    override fun success(bean: String?) {
        callback?.callback("success")
    }

    override fun error(code: String?, errorMsg: String?) {
        callback?.callback("error")
        ToastUtils.showToast(errorMsg ?: "")
    }
}
