/*
 * Fills ownerAuthStatus, isUnit and petNo on HNCertModifPetOwnerActivity from the extras "status",
 * "KEY_IS_UNIT" and "petNo" in its starting intent, and leaves any field whose extra is missing
 * with the value it already had.
 */
package com.velvivio.zcbproject.hnregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HNCertModifPetOwnerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as HNCertModifPetOwnerActivity
    // An int extra, so a missing "status" keeps the current ownerAuthStatus rather than resetting
    // it to 0.
    substitute.ownerAuthStatus = substitute.intent.getIntExtra("status", substitute.ownerAuthStatus)
    substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    substitute.petNo = if (substitute.intent.extras == null) substitute.petNo else substitute.intent.extras!!.getString("petNo", substitute.petNo)
  }
}
