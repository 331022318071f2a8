/*
 * Copies the "petNo" string extra from the launching intent into a
 * STACertPetAnnualSurveyRecordActivity when ARouter calls inject with that activity; the cast
 * fails for any other object.
 */
package com.velvivio.zcbproject.standardregister.ui

import android.os.Bundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `STACertPetAnnualSurveyRecordActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target: STACertPetAnnualSurveyRecordActivity = `object` as STACertPetAnnualSurveyRecordActivity
    val extras: Bundle? = target.intent.getExtras()
    // With no extras, or no "petNo" key, the field keeps the value it already has.
    target.petNo = if ((extras == null)) target.petNo else extras.getString("petNo", target.petNo)
  }
}
