/*
 * Runs when HNCertStep1AcceptActivity calls ARouter's inject in initView, copying petNo and
 * KEY_IS_UNIT from the starting intent into its public fields and keeping their defaults when an
 * extra is absent.
 */
package com.velvivio.zcbproject.hnregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HNCertStep1AcceptActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as HNCertStep1AcceptActivity
    // Guards against a null extras bundle before getString is called; a missing key falls back to
    // the current petNo.
    substitute.petNo = if (substitute.intent.extras == null) substitute.petNo else substitute.intent.extras!!.getString("petNo", substitute.petNo)
    substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
  }
}
