/*
 * Copies the intent extras "optType", "petNo" and "KEY_IS_UNIT" into a ZhuZhouCertStep5Activity.
 * An absent extra keeps the field's current value.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ZhuZhouCertStep5Activity$$ARouter$$Autowired` : ISyringe {
  private var s: SerializationService? = null
  override fun inject(target: Any) {
    // The serialization service is looked up, but none of the three fields needs it.
    s = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ZhuZhouCertStep5Activity
    substitute.optType=substitute.intent.getIntExtra("optType", substitute.optType)
    val extras = substitute.intent.extras
    // petNo is read only when the intent has an extras bundle.
    substitute.petNo = if (null == extras) substitute.petNo else extras.getString("petNo", substitute.petNo)
    substitute.isUnit=substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
  }
}
