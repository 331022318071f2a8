/*
 * Fills WHCertReissueActivity's petNo and id from same-named string extras of its launching
 * intent; the activity triggers this through ARouter inject in initView.
 */
package com.velvivio.zcbproject.whregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WHCertReissueActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target: WHCertReissueActivity = `object` as WHCertReissueActivity
    // When there is no extras bundle, or no such key, each field keeps its current value as the
    // default.
    target.petNo = if (target.getIntent().getExtras() === null) target.petNo else target.getIntent().getExtras().getString("petNo", target.petNo)
    target.id = if (target.getIntent().getExtras() === null) target.id else target.getIntent().getExtras().getString("id", target.id)
  }
}
