/*
 * Copies the "url" string extra from BillWebViewActivity's intent into its url field. If there are
 * no extras or no such key, the field keeps its current value.
 */
package com.velvivio.zcbproject.jinanregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BillWebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BillWebViewActivity
        substitute.url = if (substitute.getIntent().getExtras() == null) substitute.url else substitute.getIntent().getExtras()!!
            .getString("url", substitute.url)
    }
}
