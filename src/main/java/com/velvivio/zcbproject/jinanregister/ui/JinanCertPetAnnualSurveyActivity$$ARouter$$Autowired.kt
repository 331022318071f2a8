/*
 * Injects the "petNo" intent extra into JinanCertPetAnnualSurveyActivity when ARouter.inject is
 * called on that activity.
 */
package com.velvivio.zcbproject.jinanregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `JinanCertPetAnnualSurveyActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    var substitute = target as JinanCertPetAnnualSurveyActivity
    // If there are no extras, or the "petNo" key is absent, the field keeps its current value,
    // because getString falls back to it.
    substitute.petNo = if (substitute.intent.extras == null) substitute.petNo
        else substitute.intent.extras!!.getString("petNo", substitute.petNo)
  }
}
