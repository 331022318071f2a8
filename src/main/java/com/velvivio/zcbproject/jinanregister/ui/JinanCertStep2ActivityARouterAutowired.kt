/*
 * Copies two intent extras into a JinanCertStep2Activity: the "petNo" string into petNo and the
 * "KEY_IS_UNIT" boolean into isUnit, each keeping the field's current value when the extra is
 * absent. A target of any other type makes the cast throw ClassCastException.
 */
package com.velvivio.zcbproject.jinanregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the activity's fields from its intent extras; ARouter finds this class by its name.
class `JinanCertStep2Activity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as JinanCertStep2Activity
    val extras = substitute.intent.extras
    substitute.petNo = if (extras == null) substitute.petNo
          else extras.getString("petNo", substitute.petNo)
    substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
  }
}
