/*
 * Copies the "status" and "petNo" intent extras into the activity's ownerAuthStatus and petNo
 * fields when ARouter injects it. Each field keeps its current value when its extra is absent.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RiZhaoCertModifPetOwnerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RiZhaoCertModifPetOwnerActivity
        substitute.ownerAuthStatus = substitute.intent.getIntExtra("status", substitute.ownerAuthStatus)
        // getString is reached only when the extras bundle exists, so a missing bundle leaves
        // petNo as it was.
        substitute.petNo = if (null == substitute.intent.extras) substitute.petNo else substitute.intent.extras!!.getString("petNo", substitute.petNo)
    }
}
