/*
 * Copies the optType, petNo and KEY_IS_UNIT Intent extras into an HNCertStep3Activity, and each
 * field keeps its current value when its extra is absent.
 */
package com.velvivio.zcbproject.hnregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HNCertStep3Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HNCertStep3Activity
        substitute.optType = substitute.getIntent().getIntExtra("optType", substitute.optType)
        // Intent.extras is null when the Intent carries no extras at all, so that case keeps the
        // existing petNo.
        substitute.petNo = if (null == substitute.getIntent().extras) substitute.petNo else substitute.getIntent().extras!!.getString("petNo", substitute.petNo)
        substitute.isUnit = substitute.getIntent().getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }
}
