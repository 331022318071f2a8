/*
 * Fills PetCardActivity's petNo from the launching intent's extras when ARouter injects the
 * activity, fetching a SerializationService from the router before the cast.
 */
package com.velvivio.zcbproject.operation.ui.pet

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PetCardActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: PetCardActivity = target as PetCardActivity
    // With no extras, or no "petNo" key, the field keeps its current value.
    substitute.petNo = if (substitute.getIntent().getExtras() == null)
        substitute.petNo
    else
        substitute.getIntent().getExtras()!!.getString("petNo", substitute.petNo)
  }
}
