/*
 * When ARouter.inject runs, copies the "petNo" intent extra onto the activity's petNo field,
 * keeping the field's current value when there are no extras or the key is absent.
 */
package com.velvivio.zcbproject.jnregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JNCertPetAnnualSurveyActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other type fails this cast with ClassCastException.
    val substitute = target as JNCertPetAnnualSurveyActivity
    substitute.petNo = substitute.intent.extras?.getString("petNo", substitute.petNo) ?: substitute.petNo
  }
}
