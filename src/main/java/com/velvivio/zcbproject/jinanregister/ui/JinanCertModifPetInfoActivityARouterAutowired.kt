/*
 * Fills three fields of JinanCertModifPetInfoActivity from its launching intent, and each field
 * keeps its current value when its extra is absent: the int "status" goes to ownerAuthStatus, the
 * string "petNo" to petNo, and the boolean "KEY_IS_UNIT" to isUnit.
 */
package com.velvivio.zcbproject.jinanregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JinanCertModifPetInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as JinanCertModifPetInfoActivity
        substitute.ownerAuthStatus = substitute.intent.getIntExtra(
            "status",
            substitute.ownerAuthStatus
        )
        val bundle = substitute.intent.extras
        // A missing extras bundle means there are no extras, so petNo stays unchanged.
        substitute.petNo = if (bundle == null) substitute.petNo else bundle.getString(
            "petNo",
            substitute.petNo
        )
        substitute.isUnit = substitute.intent.getBooleanExtra(
            "KEY_IS_UNIT",
            substitute.isUnit
        )
    }
}
