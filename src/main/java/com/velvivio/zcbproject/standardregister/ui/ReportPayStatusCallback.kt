/*
 * Reply handler for a paid-status report: errors use the base RestCallback handling, and success
 * does nothing.
 */
package com.velvivio.zcbproject.standardregister.ui

import cn.zalritra.restlib.RestCallback

class ReportPayStatusCallback : RestCallback<String>() {

    override fun error(code: String?, errorMsg: String?) {
        super.error(code, errorMsg)
    }

    override fun success(t: String?) {

    }
}
