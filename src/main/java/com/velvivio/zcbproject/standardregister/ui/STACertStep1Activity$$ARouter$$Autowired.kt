/*
 * Copies the launching intent's extras into STACertStep1Activity's petNo and isUnit when ARouter
 * injects it. Each field keeps its current value when its extra, or the whole extras bundle, is
 * absent.
 */
package com.velvivio.zcbproject.standardregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `STACertStep1Activity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as STACertStep1Activity
    val extras = substitute.intent.extras
    substitute.petNo = extras?.getString("petNo", substitute.petNo) ?: substitute.petNo
    // KEY_IS_UNIT comes straight from the intent, not from the extras bundle read above.
    substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
  }
}
