/*
 * Copies the "petNo" string extra from the launching intent into the activity's petNo field. When
 * the intent has no extras, or no such key, the field keeps its current value.
 */
package com.velvivio.zcbproject.whregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WHCertPetAnnualSurveyInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as WHCertPetAnnualSurveyInfoActivity
        val extras = substitute.intent.extras
        substitute.petNo = if (extras == null) substitute.petNo else extras.getString("petNo", substitute.petNo)
    }
}
