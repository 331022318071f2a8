/*
 * Copies the "petNo" and "KEY_IS_UNIT" intent extras into STACertResultActivity's fields when
 * ARouter injection runs, keeping each field's current value when its extra is absent. inject
 * casts its target, so it accepts only that activity.
 */
package com.velvivio.zcbproject.standardregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `STACertResultActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  public override fun inject(target: Any) {
    serializationService=ARouter.getInstance().navigation(SerializationService::class.java)
    var substitute: STACertResultActivity=target as STACertResultActivity
    substitute.petNo = if (substitute.intent.getExtras()==null) substitute.petNo
        else substitute.intent.getExtras()!!.getString("petNo", substitute.petNo)
    substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
  }
}
