/*
 * Serves as the ARouter injector for BJCertModifPetInfoActivity: inject casts the target and
 * copies the status, petNo and KEY_IS_UNIT extras into its fields, keeping the current int and
 * boolean values when those extras are absent.
 */
package com.velvivio.zcbproject.bjregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BJCertModifPetInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val activity: BJCertModifPetInfoActivity = `object` as BJCertModifPetInfoActivity
        activity.status = activity.intent.getIntExtra("status", activity.status)
        // petNo has no fallback value, so a missing extra sets it to null.
        activity.petNo = activity.intent.getStringExtra("petNo")
        activity.isUnit = activity.intent.getBooleanExtra("KEY_IS_UNIT", activity.isUnit)
    }
}
