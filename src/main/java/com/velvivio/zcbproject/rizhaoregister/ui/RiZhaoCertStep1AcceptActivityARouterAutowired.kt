/*
 * Copies the "petNo" extra from the launching intent into RiZhaoCertStep1AcceptActivity.petNo when
 * that activity calls ARouter inject.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the activity's extras
public open class `RiZhaoCertStep1AcceptActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    var substitute = target as RiZhaoCertStep1AcceptActivity
    // If the intent has no extras or no petNo entry, the field keeps its current value.
    substitute.petNo = substitute.getIntent().getExtras()?.getString("petNo", substitute.petNo) ?: substitute.petNo
  }
}
