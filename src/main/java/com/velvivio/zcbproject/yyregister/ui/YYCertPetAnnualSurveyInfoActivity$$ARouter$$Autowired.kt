/*
 * Copies the "petNo" extra from the launching intent into a YYCertPetAnnualSurveyInfoActivity's
 * petNo field when ARouter injects that activity.
 */
package com.velvivio.zcbproject.yyregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `YYCertPetAnnualSurveyInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as YYCertPetAnnualSurveyInfoActivity
        val bundle = target.intent.extras
        // If the intent has no extras, petNo stays unchanged.
        if(bundle == null){
            return
        }
        // If the key is missing, the field's current value is kept.
        target.petNo = bundle.getString("petNo",target.petNo)
        }
}
