/*
 * Injects routed arguments when JNCertStep2MiddleActivity's initView calls ARouter inject. The
 * "petNo" string extra is copied into petNo, and the existing value stays when the intent has no
 * extras or no such key.
 */
package com.velvivio.zcbproject.jnregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `JNCertStep2MiddleActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as JNCertStep2MiddleActivity
    substitute.petNo =
        if (null == substitute.intent.extras) substitute.petNo else substitute.intent.extras!!.getString("petNo", substitute.petNo)

  }
}
