/*
 * Runs when inject receives the activity: it fetches ARouter's SerializationService, then
 * overwrites the activity's petNo from its intent extras.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "petNo" extra into RiZhaoCertChangeInfoActivity; ARouter finds this class by its name.
 */
class `RiZhaoCertChangeInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as RiZhaoCertChangeInfoActivity
    // With no extras bundle, or no petNo key, the field keeps its existing value, which serves as
    // the default.
    substitute.petNo = if (substitute.getIntent().getExtras() == null) substitute.petNo else substitute.getIntent().getExtras()!!.getString("petNo", substitute.petNo)
  }
}
