/*
 * Lets ARouter fill the activity's petNo from its launch extras, keeping the current value when
 * the extras or the key are missing.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the "$$ARouter$$Autowired" class name suffix
class `RiZhaoCertStep2MiddleActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    // The service is looked up on every inject, but nothing here reads it.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    val substitute = target as RiZhaoCertStep2MiddleActivity
    substitute.petNo = substitute.intent.extras?.getString("petNo", substitute.petNo) ?: substitute.petNo
  }
}
