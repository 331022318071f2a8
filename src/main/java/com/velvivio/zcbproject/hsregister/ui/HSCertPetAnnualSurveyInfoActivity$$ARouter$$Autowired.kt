/*
 * Fills the petNo field of an HSCertPetAnnualSurveyInfoActivity from its intent extras when
 * ARouter injects it, after looking up the SerializationService.
 */
package com.velvivio.zcbproject.hsregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HSCertPetAnnualSurveyInfoActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HSCertPetAnnualSurveyInfoActivity
        // A missing "petNo" key or missing extras leaves petNo unchanged.
        substitute.petNo = substitute.intent.extras?.getString("petNo", substitute.petNo) ?: substitute.petNo
    }
}
