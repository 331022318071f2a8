/*
 * Copies the "petNo" string extra from the activity's launch intent into its petNo field when
 * ARouter injects the activity; if there are no extras or no such key, the field keeps its current
 * value. It also looks up ARouter's SerializationService.
 */
package com.velvivio.zcbproject.jnregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JNCertPetAnnualSurveyRecordActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as JNCertPetAnnualSurveyRecordActivity
        substitute.petNo = if (substitute.intent.extras == null) substitute.petNo else substitute.intent.extras!!.getString("petNo", substitute.petNo)
    }
}
