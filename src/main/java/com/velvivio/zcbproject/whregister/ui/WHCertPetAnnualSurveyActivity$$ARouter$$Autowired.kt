/*
 * Generated-style ARouter injector: when inject runs, it copies the "petNo" intent extra into
 * WHCertPetAnnualSurveyActivity.petNo, keeping the current value when absent.
 */
package com.velvivio.zcbproject.whregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WHCertPetAnnualSurveyActivity$$ARouter$$Autowired`  : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as WHCertPetAnnualSurveyActivity
        val extras = substitute.intent.extras
        // With no extras bundle, or no "petNo" key, the field keeps its previous value rather than
        // becoming null.
        substitute.petNo = if (extras == null) substitute.petNo else extras.getString("petNo", substitute.petNo)


    }
}
