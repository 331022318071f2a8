/*
 * Copies the "petNo" intent extra into YYCertPetAnnualSurveyActivity.petNo when ARouter injects
 * that activity.
 */
package com.velvivio.zcbproject.yyregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `YYCertPetAnnualSurveyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute = `object` as YYCertPetAnnualSurveyActivity
        // If there are no extras or no such key, petNo keeps its current value, because both the
        // getString default and the elvis fallback are the existing field.
        substitute.petNo = substitute.intent.extras?.getString("petNo",substitute.petNo) ?: substitute.petNo
    }
}
