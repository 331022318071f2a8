/*
 * Copies the optType and petNo intent extras into an HSCertStep5Activity for ARouter injection,
 * keeping each field's current value when its extra is absent.
 */
package com.velvivio.zcbproject.hsregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HSCertStep5Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
                .navigation(SerializationService::class.java)
        val substitute = target as HSCertStep5Activity

        substitute.optType = substitute.intent.getIntExtra("optType", substitute.optType)

        // With no extras bundle, or no petNo key in it, petNo keeps its prior value.
        substitute.petNo = if (substitute.intent.extras == null) substitute.petNo else substitute.intent.extras!!.getString("petNo", substitute.petNo)
    }
}
