/*
 * Fills HNCertStep2MiddleActivity's injected fields from its launching intent when ARouter inject
 * runs. petNo comes from the "petNo" string extra and isUnit from the "KEY_IS_UNIT" boolean extra,
 * and each keeps its current value when the extra is absent.
 */
package com.velvivio.zcbproject.hnregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HNCertStep2MiddleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HNCertStep2MiddleActivity
        // If the intent has no extras, the bundle is null and petNo stays unchanged.
        val bundle = if (null == substitute.intent.extras) {
            null
        } else {
            substitute.intent.extras
        }
        substitute.petNo = bundle?.getString("petNo", substitute.petNo) ?: substitute.petNo
        substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }
}
