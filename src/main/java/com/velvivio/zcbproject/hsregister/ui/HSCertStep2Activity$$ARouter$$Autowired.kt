/*
 * Copies the "petNo" string extra of the launching intent into HSCertStep2Activity.petNo when
 * ARouter injects the activity, after fetching the SerializationService. If there are no extras or
 * no such key, petNo keeps its current value.
 */
package com.velvivio.zcbproject.hsregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HSCertStep2Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HSCertStep2Activity
        substitute.petNo = if (substitute.intent.extras == null) substitute.petNo else substitute.intent.extras!!
            .getString("petNo", substitute.petNo)
    }
}
