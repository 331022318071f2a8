/*
 * Fills an HSCertStep3Activity's optType and petNo from its launch intent extras, and keeps each
 * field's current value when the extra is absent.
 */
package com.velvivio.zcbproject.hsregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HSCertStep3Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as HSCertStep3Activity
        target.optType = `object`.getIntent().getIntExtra("optType", target.optType)
        // Falls back to the current petNo when there is no extras bundle or the lookup yields
        // null.
        target.petNo = if (`object`.getIntent().getExtras() == null) target.petNo else `object`.getIntent().getExtras()?.getString("petNo", target.petNo) ?: target.petNo
    }
}
