/*
 * Copies the "url" and "param" string extras from the launching intent into the matching fields of
 * a BillWebViewActivity when ARouter injects it.
 */
package com.velvivio.zcbproject.hsregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BillWebViewActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a BillWebViewActivity makes this cast throw ClassCastException.
        val substitute = target as BillWebViewActivity
        // With no extras the field keeps its value, and with extras that lack the key, getString
        // falls back to that same value.
        substitute.url = if (substitute.intent.extras == null) substitute.url else substitute.intent.extras!!.getString(
            "url",
            substitute.url
        )
        substitute.param = if (substitute.intent.extras == null) substitute.param else substitute.intent.extras!!.getString(
            "param",
            substitute.param
        )

    }
}
