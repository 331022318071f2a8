/*
 * Copies the "optType" and "petNo" intent extras into a JNCertStep3Activity, keeping each field's
 * current value when the extra, or for petNo the whole extras bundle, is absent.
 */
package com.velvivio.zcbproject.jnregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `JNCertStep3Activity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject receives any other object.
    val substitute: JNCertStep3Activity = target as JNCertStep3Activity
    substitute.optType = substitute.intent.getIntExtra("optType", substitute.optType)
    val bundle = substitute.getIntent().getExtras()
    substitute.petNo = if (null == bundle) substitute.petNo else bundle.getString("petNo",
        substitute.petNo)
  }
}
