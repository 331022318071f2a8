/*
 * Copies the "petNo" string extra from the launching intent into PetTransferownershipActivity's
 * petNo field when ARouter injection runs on that activity, after first looking up ARouter's
 * SerializationService.
 */
package com.velvivio.zcbproject.standardregister.ui.transfer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PetTransferownershipActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute =
            `object` as PetTransferownershipActivity
        // With no extras, or no "petNo" key, the field keeps its current value.
        substitute.petNo = if (substitute.intent.extras == null) substitute.petNo else substitute.intent.extras!!.getString(
            "petNo",
            substitute.petNo
        )
    }
}
