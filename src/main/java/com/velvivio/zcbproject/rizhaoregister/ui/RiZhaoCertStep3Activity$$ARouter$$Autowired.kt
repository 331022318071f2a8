/*
 * Fills RiZhaoCertStep3Activity's optType and petNo from its launch intent when ARouter injects
 * it; a missing extra leaves the field's current value.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RiZhaoCertStep3Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RiZhaoCertStep3Activity
        substitute.optType = substitute.intent.getIntExtra("optType", substitute.optType)
        // Extras are null-checked first because getString is called on the Bundle, not on the
        // intent.
        substitute.petNo = if (null == substitute.intent.extras) substitute.petNo else substitute.intent.extras!!.getString("petNo", substitute.petNo)
    }
}
