/*
 * Copies intent extras into a BJCertStep3Activity's routed fields when ARouter injection runs;
 * inject casts its target, so any other target type throws ClassCastException.
 */
package com.velvivio.zcbproject.bjregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BJCertStep3Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as BJCertStep3Activity
        // Missing int and boolean extras keep the field's current value, while a missing petNo
        // becomes null.
        activity.optType = activity.intent.getIntExtra("optType", activity.optType)
        activity.petNo = activity.intent.getStringExtra("petNo")
        activity.isUnit = activity.intent.getBooleanExtra("KEY_IS_UNIT", activity.isUnit)
    }
}
