/*
 * Copies the intent extras optType, petNo and KEY_IS_UNIT into the matching fields of a
 * STACertStep4PayingActivity when ARouter injects it. Each missing extra keeps the field's current
 * value, and petNo stays unchanged when the intent has no extras bundle.
 */
package com.velvivio.zcbproject.standardregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `STACertStep4PayingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as STACertStep4PayingActivity
        substitute.optType = substitute.intent.getIntExtra("optType", substitute.optType)
        substitute.petNo = if (null == substitute.intent.extras) substitute.petNo else substitute.intent.extras!!.getString("petNo", substitute.petNo)
        substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }
}
