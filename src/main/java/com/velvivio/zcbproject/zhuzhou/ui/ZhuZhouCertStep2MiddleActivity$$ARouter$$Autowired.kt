/*
 * Copies launch extras from the activity's intent into its routed fields when ARouter injection
 * runs. For every key, the field's current value is the default, so a missing extra leaves that
 * field unchanged.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ZhuZhouCertStep2MiddleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ZhuZhouCertStep2MiddleActivity
        substitute.petNo = substitute.intent.extras?.getString("petNo", substitute.petNo)
            ?: substitute.petNo
        substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
        substitute.optType = substitute.intent.getIntExtra("optType", substitute.optType)
        // A null registerStatus is passed as 0, so a missing "status" extra turns a null field
        // into 0.
        substitute.registerStatus =
            substitute.intent.getIntExtra("status", substitute.registerStatus ?: 0)
    }
}
