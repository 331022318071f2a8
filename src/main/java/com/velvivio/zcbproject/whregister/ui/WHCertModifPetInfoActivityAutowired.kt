/*
 * Fills WHCertModifPetInfoActivity's routed fields when ARouter injection runs: "status" goes into
 * ownerAuthStatus and "petNo" into petNo. Each field keeps its current value when its extra is
 * absent.
 */
package com.velvivio.zcbproject.whregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WHCertModifPetInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as WHCertModifPetInfoActivity
        substitute.ownerAuthStatus = substitute.getIntent().getIntExtra(
            "status",
            substitute.ownerAuthStatus
        )
        // Reads from the Bundle only when the Intent has extras.
        substitute.petNo =
            if (substitute.getIntent().getExtras() == null) substitute.petNo else substitute.getIntent()
                .getExtras()!!.getString("petNo", substitute.petNo)
    }
}
