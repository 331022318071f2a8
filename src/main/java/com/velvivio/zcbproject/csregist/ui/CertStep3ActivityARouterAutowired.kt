/*
 * Copies the optType, isUnit and petNo extras from CertStep3Activity's launch intent into its
 * fields, keeping the current value when an extra is absent. petNo is read from the extras bundle,
 * so a missing bundle leaves it unchanged.
 */
package com.velvivio.zcbproject.csregist.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `CertStep3Activity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CertStep3Activity
    substitute.optType = substitute.intent.getIntExtra("optType", substitute.optType)
    substitute.isUnit = substitute.intent.getBooleanExtra("isUnit", substitute.isUnit)
    val bundle = substitute.intent.extras
    substitute.petNo = if (bundle == null) substitute.petNo else bundle.getString("petNo",
        substitute.petNo)
  }
}
