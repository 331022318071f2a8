/*
 * Fills STACertTypeSelectActivity's petNo from the launching intent's "petNo" string extra when
 * ARouter injects it. The current value is kept if the extras or the key are missing.
 */
package com.velvivio.zcbproject.standardregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `STACertTypeSelectActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if the target is any other type.
    val substitute = target as STACertTypeSelectActivity
    substitute.petNo = substitute.intent.extras?.getString("petNo", substitute.petNo) ?:
        substitute.petNo
  }
}
