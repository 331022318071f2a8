/*
 * Copies the "catid" int extra from the launching Intent into PetbehaviorActivity.catId when
 * ARouter injects it, first fetching ARouter's SerializationService into a field.
 */
package com.velvivio.zcbproject.firstpage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PetbehaviorActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target = `object` as PetbehaviorActivity
    // getIntExtra falls back to the field's current value, so a missing extra leaves catId as it
    // was.
    target.catId = target.getIntent().getIntExtra("catid", target.catId)
  }
}
