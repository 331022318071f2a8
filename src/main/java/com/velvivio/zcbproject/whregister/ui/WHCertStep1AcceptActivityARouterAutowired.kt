/*
 * Copies the "petNo" intent extra into WHCertStep1AcceptActivity.petNo when ARouter injects it.
 * With no extras or no such key the field keeps its current value. The cast throws for any other
 * target type.
 */
package com.velvivio.zcbproject.whregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Generated code. Do not modify!
class `WHCertStep1AcceptActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    target as WHCertStep1AcceptActivity
    target.petNo = target.intent.extras?.getString("petNo", target.petNo) ?: target.petNo
  }
}
