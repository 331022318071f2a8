/*
 * Copies the "petNo" string extra from the activity's intent into PetBuyRecordActivity.petNo, and
 * keeps the current value when the intent has no extras or no such key.
 */
package com.velvivio.zcbproject.operation.ui.pet

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PetBuyRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as PetBuyRecordActivity
        substitute.petNo =
            (if (substitute.intent.extras == null) substitute.petNo else substitute.intent.extras!!.getString("petNo", substitute.petNo))
    }

}
