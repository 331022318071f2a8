/*
 * Copies the launch Intent's extras into HNCertModifPetInfoActivity's @Autowired fields when
 * ARouter injects it. Each missing extra leaves that field's current value in place.
 */
package com.velvivio.zcbproject.hnregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HNCertModifPetInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HNCertModifPetInfoActivity
        substitute.ownerAuthStatus = substitute.intent.getIntExtra("status", substitute.ownerAuthStatus)
        // petNo is read through the extras Bundle only when one exists, so an Intent without
        // extras keeps the existing petNo.
        substitute.petNo = if (null == substitute.intent.extras) substitute.petNo else substitute.intent.extras!!.getString("petNo", substitute.petNo)
        substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }
}
