/*
 * Copies launch-Intent extras into ZhuZhouCertModifPetOwnerActivity's ownerAuthStatus, petNo and
 * isUnit fields when ARouter calls inject.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by its name
class `ZhuZhouCertModifPetOwnerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is given any other type.
        val substitute = target as ZhuZhouCertModifPetOwnerActivity
        // The "status" extra fills ownerAuthStatus. If it is missing, the current value is kept.
        substitute.ownerAuthStatus = substitute.intent.getIntExtra(
            "status",
            substitute.ownerAuthStatus
        )
        // If the extras bundle or the "petNo" key is absent, the existing petNo stays.
        substitute.petNo = substitute.intent.extras
            ?.getString("petNo", substitute.petNo) ?: substitute.petNo
        // A missing KEY_IS_UNIT extra leaves isUnit unchanged.
        substitute.isUnit = substitute.intent.getBooleanExtra(
            "KEY_IS_UNIT",
            substitute.isUnit
        )
    }
}
