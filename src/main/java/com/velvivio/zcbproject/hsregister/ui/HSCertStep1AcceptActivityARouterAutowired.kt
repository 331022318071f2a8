/*
 * Copies the "petNo" string extra from the launching intent into an HSCertStep1AcceptActivity's
 * petNo field during ARouter injection.
 */
package com.velvivio.zcbproject.hsregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HSCertStep1AcceptActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException here.
        val substitute = target as HSCertStep1AcceptActivity
        substitute.run {
            // With no extras it returns without change; if the key is missing, the current petNo
            // is kept as the default.
            petNo = (intent.extras ?: return).getString("petNo", petNo)
        }
    }
}
