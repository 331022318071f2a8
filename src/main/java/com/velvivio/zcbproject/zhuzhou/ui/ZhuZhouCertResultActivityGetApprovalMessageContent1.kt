/*
 * Writes the server's approval message into ZhuZhouCertResultActivity's views, choosing the view
 * by the status passed in, and toasts the error message on failure.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.utils.ToastUtils

class ZhuZhouCertResultActivityGetApprovalMessageContent1(
    private val status: Int?,
    private val activity: ZhuZhouCertResultActivity
) : RestCallback<Map<String, Any>?>() {
    override fun success(things: Map<String, Any>?) {
        if (things != null) {
            // A null status or any status except 3 fills tvStepDesc; only 3 fills tvDesc. A
            // missing "content" key shows the text "null".
            if (status == null || status != 3) {
                activity.binding.tvStepDesc.text = things["content"].toString()
            } else {
                activity.binding.tvDesc.text = things["content"].toString()
            }
        }
    }

    override fun error(code: String?, errorMsg: String?) {
        ToastUtils.toast(errorMsg)
    }
}
