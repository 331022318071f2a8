/*
 * Copies the "status" and "petNo" launch extras into a TACertModifPetInfoActivity when ARouter
 * injects it, which the activity does from initView.
 */
package com.velvivio.zcbproject.taregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TACertModifPetInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as TACertModifPetInfoActivity
    // If the "status" extra is missing, the field keeps its current value, which is 0 unless set
    // earlier.
    substitute.status = substitute.intent.getIntExtra("status", substitute.status)
    // petNo is null when "petNo" is absent.
    substitute.petNo = substitute.intent.getStringExtra("petNo")
  }
}
