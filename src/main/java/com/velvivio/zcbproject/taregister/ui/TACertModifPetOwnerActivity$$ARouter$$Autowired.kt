/*
 * Copies launch extras into TACertModifPetOwnerActivity when its initView calls ARouter inject.
 * status keeps its current value if the "status" extra is missing, and petNo takes the "petNo"
 * extra, which may be null.
 */
package com.velvivio.zcbproject.taregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TACertModifPetOwnerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as TACertModifPetOwnerActivity
    substitute.status = substitute.intent.getIntExtra("status", substitute.status)
    substitute.petNo = substitute.intent.getStringExtra("petNo")
  }
}
