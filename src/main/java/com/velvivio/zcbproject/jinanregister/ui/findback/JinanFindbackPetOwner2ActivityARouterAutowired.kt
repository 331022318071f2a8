/*
 * Copies launch extras into the activity's fields when inject() is called: "petNo" as a string and
 * "KEY_IS_UNIT" as a boolean, each keeping the current value if the extra is absent.
 */
package com.velvivio.zcbproject.jinanregister.ui.findback

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JinanFindbackPetOwner2Activity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as JinanFindbackPetOwner2Activity
    // getString needs a non-null extras bundle, so a null bundle keeps the existing petNo.
    substitute.petNo = if (substitute.intent.extras == null) substitute.petNo else substitute.intent.extras!!.getString("petNo", substitute.petNo)
    substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
  }
}
