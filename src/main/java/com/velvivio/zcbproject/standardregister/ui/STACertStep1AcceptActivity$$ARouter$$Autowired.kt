/*
 * Copies the launching intent's extras into STACertStep1AcceptActivity's petNo and isUnit when
 * ARouter injects it. Each field keeps its current value if its extra is missing.
 */
package com.velvivio.zcbproject.standardregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `STACertStep1AcceptActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as STACertStep1AcceptActivity
    val extras = substitute.intent.extras
    // A null extras bundle makes the Elvis fall back to the current petNo. A missing key does the
    // same through getString's default.
    substitute.petNo = extras?.getString("petNo", substitute.petNo) ?: substitute.petNo
    // KEY_IS_UNIT is read directly from the intent, with the current isUnit as the fallback.
    substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
  }
}
