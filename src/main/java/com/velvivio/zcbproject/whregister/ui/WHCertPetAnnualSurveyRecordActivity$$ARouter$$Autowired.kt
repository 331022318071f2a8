/*
 * Copies the optional "petNo" string extra from a WHCertPetAnnualSurveyRecordActivity's intent
 * into its petNo field when ARouter injects that activity.
 */
package com.velvivio.zcbproject.whregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WHCertPetAnnualSurveyRecordActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if target is null or of any other type, so inject works only for this
    // activity.
    target as WHCertPetAnnualSurveyRecordActivity
    // Keeps the current value when the "petNo" extra is absent
    target.petNo = (target.intent.extras?.let { if (it.containsKey("petNo")) it.getString("petNo") else null } ?: target.petNo)

  }
}
