/*
 * Copies the "petNo" string extra from the activity's intent into CertStep2Activity.petNo whenever
 * inject is called with that activity.
 */
package com.velvivio.zcbproject.csregist.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "petNo" extra into [CertStep2Activity]; ARouter finds this class by its name.
 */
public class `CertStep2Activity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: CertStep2Activity = target as CertStep2Activity
    // With no extras bundle the field keeps its current value, and with extras but no "petNo" key
    // the getString default also leaves it unchanged.
    substitute.petNo = if (substitute.getIntent().getExtras() == null) substitute.petNo else
        substitute.getIntent().getExtras()!!.getString("petNo", substitute.petNo)
  }
}
