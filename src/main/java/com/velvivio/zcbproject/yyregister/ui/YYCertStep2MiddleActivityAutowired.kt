/*
 * Copies intent extras into YYCertStep2MiddleActivity's petNo and isUnit fields when ARouter
 * injection runs.
 */
package com.velvivio.zcbproject.yyregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `YYCertStep2MiddleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as YYCertStep2MiddleActivity
        // petNo is read only when an extras bundle exists. A missing key keeps the current value.
        substitute.petNo = if (substitute.intent.extras == null) substitute.petNo else substitute.intent.extras!!.getString("petNo", substitute.petNo)
        // A missing "KEY_IS_UNIT" extra keeps the current value, which is false unless already
        // set.
        substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }
}
