/*
 * Fills a `STACertModifPetOwnerActivity` from its launch extras when ARouter injects it. The
 * `status` int sets `ownerAuthStatus`, the bundle's `petNo` string sets `petNo`, and `KEY_IS_UNIT`
 * sets `isUnit`. A missing extra leaves the field at its current value.
 */
package com.velvivio.zcbproject.standardregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name, so the name must stay as is
class `STACertModifPetOwnerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as STACertModifPetOwnerActivity
        substitute.ownerAuthStatus =
            substitute.intent.getIntExtra("status", substitute.ownerAuthStatus)
        // Reading the bundle only when `extras` is non-null keeps the `!!` from throwing, and the
        // current `petNo` is the fallback.
        substitute.petNo =
            if (substitute.intent.extras == null) substitute.petNo else substitute.intent.extras!!.getString(
                "petNo",
                substitute.petNo
            )
        substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)

    }
}
