/*
 * Copies the "petNo" string extra from the launching intent into
 * STACertPetAnnualSurveyActivity.petNo.
 */
package com.velvivio.zcbproject.standardregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the autowired intent extras into [STACertPetAnnualSurveyActivity].
 */
class `STACertPetAnnualSurveyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as STACertPetAnnualSurveyActivity
        // With no extras, or no "petNo" key, the field keeps its current value.
        activity.petNo = if (activity.intent.extras == null)
            activity.petNo
        else
            activity.intent.extras?.getString("petNo", activity.petNo)
    }
}
