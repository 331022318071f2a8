/*
 * Copies the "petNo" string extra from HSCertPetAnnualSurveyActivity's intent into its petNo field
 * when ARouter injects it. Without extras, or without that key, getString's default keeps the
 * field's current value.
 */
package com.velvivio.zcbproject.hsregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HSCertPetAnnualSurveyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`target`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HSCertPetAnnualSurveyActivity
        val extras = substitute.intent.extras
        substitute.petNo = if (extras == null) substitute.petNo else extras.getString("petNo", substitute.petNo);
    }
}
