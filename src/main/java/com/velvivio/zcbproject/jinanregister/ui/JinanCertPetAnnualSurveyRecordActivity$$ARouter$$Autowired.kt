/*
 * Copies the "petNo" string extra from the launching intent into the record activity's petNo field
 * when ARouter injects it. If the extras bundle or that key is absent, the field keeps its current
 * value.
 */
package com.velvivio.zcbproject.jinanregister.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JinanCertPetAnnualSurveyRecordActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if ARouter passes any other target type.
    val substitute: JinanCertPetAnnualSurveyRecordActivity = target as JinanCertPetAnnualSurveyRecordActivity
    val bundle: Bundle? = substitute.intent.extras
    substitute.petNo = bundle?.getString("petNo") ?: substitute.petNo
  }
}
