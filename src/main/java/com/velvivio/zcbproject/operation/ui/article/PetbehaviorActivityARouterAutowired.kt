/*
 * Copies the "catid" int extra from the target activity's intent into its catid field, keeping the
 * field's current value when the extra is missing.
 */
package com.velvivio.zcbproject.operation.ui.article

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `PetbehaviorActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target that is not a PetbehaviorActivity throws ClassCastException here.
    var substitute = target as PetbehaviorActivity
    substitute.catid = substitute.getIntent().getIntExtra("catid", substitute.catid)
  }
}
