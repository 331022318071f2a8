/*
 * Copies launch extras into a YYCertModifPetOwnerActivity when ARouter calls inject. It reads
 * "status", "petNo" and "KEY_IS_UNIT", and keeps each field's current value when that extra is
 * absent.
 */
package com.velvivio.zcbproject.yyregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `YYCertModifPetOwnerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as YYCertModifPetOwnerActivity
        substitute.ownerAuthStatus = substitute.getIntent().getIntExtra("status", substitute.ownerAuthStatus)
        // petNo is read through getExtras, so a missing extras bundle leaves it unchanged.
        substitute.petNo = if (substitute.getIntent().getExtras() == null) substitute.petNo else substitute.getIntent().getExtras()!!.getString("petNo", substitute.petNo)
        substitute.isUnit = substitute.getIntent().getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }
}
