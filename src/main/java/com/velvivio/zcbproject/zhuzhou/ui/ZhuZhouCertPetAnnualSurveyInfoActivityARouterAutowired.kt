/*
 * Copies the "petNo" string extra into ZhuZhouCertPetAnnualSurveyInfoActivity's petNo when that
 * activity calls ARouter inject; missing extras keep the current value.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by the activity's class name plus "$$ARouter$$Autowired"
class `ZhuZhouCertPetAnnualSurveyInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is any other type.
        val substitute = target as ZhuZhouCertPetAnnualSurveyInfoActivity
        substitute.petNo = substitute.intent.extras?.getString("petNo") ?: substitute.petNo
    }

}
