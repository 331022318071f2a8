/*
 * Fills STACertStep3Activity's optType, petNo and isUnit from the "optType", "petNo" and
 * "KEY_IS_UNIT" extras when ARouter injects it, each keeping the field's current value when its
 * extra is missing; petNo also keeps it when the intent has no extras bundle.
 */
package com.velvivio.zcbproject.standardregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `STACertStep3Activity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as STACertStep3Activity
        substitute.optType = substitute.intent.getIntExtra("optType", substitute.optType)
        substitute.petNo = substitute.intent.extras.let { if (it == null) substitute.petNo else it.getString("petNo", substitute.petNo) }
        substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }
}
