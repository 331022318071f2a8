/*
 * Copies the "petNo" string extra from a TransferStartActivity's intent into its petNo field when
 * ARouter injection is run on that activity.
 */
package com.velvivio.zcbproject.subtransfer.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the target's name plus "$$ARouter$$Autowired"
class `TransferStartActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target that is not a TransferStartActivity fails at this cast.
    val substitute = target as TransferStartActivity
    val extras = substitute.intent.extras
    // With no extras, or no "petNo" key, the field keeps its current value.
    substitute.petNo = if (extras == null) substitute.petNo else extras.getString("petNo", substitute.petNo)
  }
}
