/*
 * Sets STAChangeDetailActivity's id from the intent's "id" long extra when ARouter injects it. The
 * current id is the default when the extra is absent.
 */
package com.velvivio.zcbproject.standardregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `STAChangeDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as STAChangeDetailActivity
    substitute.id = substitute.intent.getLongExtra("id", substitute.id)
  }
}
