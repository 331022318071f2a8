/*
 * Copies the "petNo" string extra into ZhuZhouChangeRecordActivity.petNo when ARouter.inject is
 * called on that activity.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `ZhuZhouChangeRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * The target must be a ZhuZhouChangeRecordActivity or the cast throws; if there are no extras
     * or no "petNo" key, the current petNo is kept.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ZhuZhouChangeRecordActivity
        substitute.petNo =
            if (substitute.intent.extras == null) substitute.petNo
            else substitute.intent.extras!!.getString("petNo", substitute.petNo)
    }
}
