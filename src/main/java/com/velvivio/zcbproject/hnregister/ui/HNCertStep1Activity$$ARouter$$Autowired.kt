/*
 * Fills an HNCertStep1Activity's petNo and isUnit fields from its launching intent's extras, and
 * ARouter runs it when the activity calls inject.
 */
package com.velvivio.zcbproject.hnregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HNCertStep1Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as HNCertStep1Activity
        // A missing extras bundle or a missing key leaves petNo unchanged, so a null value stays
        // null.
        substitute.petNo =
            substitute.intent.extras?.getString("petNo", substitute.petNo) ?: substitute.petNo
        substitute.isUnit =
            substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }
}
