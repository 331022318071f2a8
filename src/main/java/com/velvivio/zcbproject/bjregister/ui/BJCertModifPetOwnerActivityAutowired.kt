/*
 * Fills BJCertModifPetOwnerActivity's three injectable fields from its launching intent when
 * ARouter's inject is called. If the status or KEY_IS_UNIT extra is absent, the field keeps its
 * current value, while a missing petNo extra becomes null.
 */
package com.velvivio.zcbproject.bjregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BJCertModifPetOwnerActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as BJCertModifPetOwnerActivity
        target.registerStatus = target.intent.getIntExtra("status", target.registerStatus)
        target.petNo = target.intent.getStringExtra("petNo")
        target.isUnit = target.intent.getBooleanExtra("KEY_IS_UNIT", target.isUnit)
    }
}
