/*
 * Copies the "nickName" and "headId" string extras from the launching intent into an
 * HSMyAuthenticationInfoActivity when ARouter injects it. Each field keeps its current value when
 * there are no extras or the key is missing.
 */
package com.velvivio.zcbproject.hsregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the "$$ARouter$$Autowired" class name suffix
class `HSMyAuthenticationInfoActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject( target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HSMyAuthenticationInfoActivity
        // If extras is null, or getString returns null, the elvis falls back to the existing
        // nickName.
        substitute.nickName = substitute.intent.extras?.getString("nickName", substitute.nickName)?:substitute.nickName
        substitute.headId = substitute.intent.extras?.getString("headId", substitute.headId)?:substitute.headId
    }
}
