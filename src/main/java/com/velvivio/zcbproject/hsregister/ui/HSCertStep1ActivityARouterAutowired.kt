/*
 * Copies the "petNo" string extra from the launching intent into an HSCertStep1Activity's petNo
 * field during ARouter injection.
 */
package com.velvivio.zcbproject.hsregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HSCertStep1Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type throws ClassCastException.
        val substitute = target as HSCertStep1Activity
        substitute.run {
            // With no extras nothing changes; if the key is missing, the existing petNo is kept.
            petNo = (intent.extras ?: return).getString("petNo", petNo)
        }
    }
}
