/*
 * Copies the "petNo" extra from the activity's launch intent into its petNo field when ARouter
 * injection runs. The field keeps its current value when the intent has no extras or no such key.
 */
package com.velvivio.zcbproject.yyregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the name "<Activity>$$ARouter$$Autowired"
class `YYCertPetAnnualSurveyRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject receives any other object.
        val substitute = target as YYCertPetAnnualSurveyRecordActivity
        substitute.petNo = if (substitute.intent.extras == null) substitute.petNo else substitute.intent.extras!!.getString(
            "petNo", substitute.petNo
        )

    }

}
