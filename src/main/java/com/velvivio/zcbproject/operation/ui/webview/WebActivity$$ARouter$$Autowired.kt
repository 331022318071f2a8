/*
 * When ARouter.inject is called on a WebActivity, this injector casts the target and copies the
 * long extra "pushId" into it. If the extra is absent, the field keeps its current value.
 */
package com.velvivio.zcbproject.operation.ui.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WebActivity
        substitute.pushId = substitute.intent.getLongExtra("pushId", substitute.pushId)
    }
}
