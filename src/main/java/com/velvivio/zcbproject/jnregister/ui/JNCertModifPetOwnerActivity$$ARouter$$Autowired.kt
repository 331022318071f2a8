/*
 * Copies the "status" and "petNo" intent extras into a JNCertModifPetOwnerActivity when ARouter
 * injects it, keeping each field's current value when an extra is absent.
 */
package com.velvivio.zcbproject.jnregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JNCertModifPetOwnerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as JNCertModifPetOwnerActivity
        substitute.ownerAuthStatus = substitute.intent.getIntExtra("status", substitute.ownerAuthStatus)
        // The extras Bundle is null-checked first because getString is called on it directly.
        substitute.petNo = if (null == substitute.intent.extras) substitute.petNo else substitute.intent.extras!!.getString("petNo", substitute.petNo)
    }
}
