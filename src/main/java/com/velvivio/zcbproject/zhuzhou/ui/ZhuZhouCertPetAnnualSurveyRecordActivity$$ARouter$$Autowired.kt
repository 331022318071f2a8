/*
 * Copies the pet number from the launching intent's extras into the activity's petNo when ARouter
 * injection runs. If there are no extras or no such key, the current value is kept.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ZhuZhouCertPetAnnualSurveyRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val target = `object` as ZhuZhouCertPetAnnualSurveyRecordActivity

        // getString's default argument returns the existing petNo when the bundle has no "petNo"
        // key.
        target.petNo =
            if (target.intent.extras == null) target.petNo else target.intent.extras!!.getString(
                "petNo", target.petNo
            )
    }
}
