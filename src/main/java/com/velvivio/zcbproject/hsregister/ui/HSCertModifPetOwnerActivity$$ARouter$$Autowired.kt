/*
 * Copies the launching Intent's extras into the activity's routed fields: int "status" into
 * ownerAuthStatus and string "petNo" into petNo, each field keeping its current value when its
 * extra, or the whole extras bundle for petNo, is absent.
 */
package com.velvivio.zcbproject.hsregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HSCertModifPetOwnerActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HSCertModifPetOwnerActivity
        substitute.ownerAuthStatus = substitute.getIntent().getIntExtra("status", substitute.ownerAuthStatus)
        substitute.petNo = if (null == substitute.getIntent().extras) substitute.petNo else substitute.getIntent().extras!!.getString("petNo", substitute.petNo)
    }
}
