/*
 * Copies the "petNo" intent extra into WHCertResultActivity when ARouter.inject runs in initView.
 */
package com.velvivio.zcbproject.whregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the ARouter autowired fields of [WHCertResultActivity].
 * ARouter finds this class by its name.
 */
class `WHCertResultActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as WHCertResultActivity
    val extras = substitute.intent.extras
    // With no extras, or no "petNo" key, the field keeps its current value through getString's
    // default.
    substitute.petNo = if (extras == null) substitute.petNo else extras.getString("petNo", substitute.petNo)
  }
}
