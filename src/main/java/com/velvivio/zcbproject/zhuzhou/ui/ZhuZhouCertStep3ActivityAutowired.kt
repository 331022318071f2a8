/*
 * Injects launch extras into a ZhuZhouCertStep3Activity when ARouter calls inject with that
 * activity. It fills optType, petNo and isUnit from the intent, and each field keeps its current
 * value as the default when its extra is missing.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name, so the name must stay as it is.
class `ZhuZhouCertStep3Activity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ZhuZhouCertStep3Activity?
    substitute!!.optType = substitute.intent.getIntExtra("optType", substitute.optType)
    // petNo is read from the extras bundle, which can be null, so a null check must come before
    // getString.
    substitute.petNo = if (substitute.intent.extras == null) substitute.petNo
        else substitute.intent.extras!!.getString("petNo", substitute.petNo)
    substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
      }
}
