/*
 * Copies the intent extras into CertStep5Activity when ARouter injects it: optType from an int
 * extra and petNo from a string extra, each keeping the field's current value when the extra is
 * missing.
 */
package com.velvivio.zcbproject.csregist.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CertStep5Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CertStep5Activity
        substitute.optType = substitute.intent.getIntExtra("optType", substitute.optType)
        substitute.petNo = if ((substitute.intent.extras == null)) substitute.petNo else substitute.intent.extras!!.getString("petNo", substitute.petNo)
    }
}
