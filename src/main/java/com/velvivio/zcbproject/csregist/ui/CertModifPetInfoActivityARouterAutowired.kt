/*
 * Copies the launch extras into a CertModifPetInfoActivity. The int "status" goes to
 * ownerAuthStatus and the string "petNo" goes to petNo, and each field keeps its current value
 * when its extra is missing.
 */
package com.velvivio.zcbproject.csregist.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the name "<activity class>$$ARouter$$Autowired"
class `CertModifPetInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any other target type makes this cast throw.
        val substitute = target as CertModifPetInfoActivity
        substitute.ownerAuthStatus= substitute.getIntent().getIntExtra("status", substitute.ownerAuthStatus)
        val extras = substitute.getIntent().extras
        substitute.petNo = if (null == extras) substitute.petNo else extras!!.getString(
            "petNo",substitute.petNo
        )
    }
}
