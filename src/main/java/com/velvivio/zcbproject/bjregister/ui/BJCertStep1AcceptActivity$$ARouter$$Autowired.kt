/*
 * Copies the petNo and KEY_IS_UNIT intent extras into the matching fields of a
 * BJCertStep1AcceptActivity when ARouter injects it.
 */
package com.velvivio.zcbproject.bjregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector through the target class name.
class `BJCertStep1AcceptActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BJCertStep1AcceptActivity
        substitute.petNo = substitute.intent
            .getStringExtra("petNo")
        // The field's current value is the fallback, so a missing KEY_IS_UNIT extra leaves isUnit
        // at false.
        substitute.isUnit = substitute.intent
            .getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }
}
