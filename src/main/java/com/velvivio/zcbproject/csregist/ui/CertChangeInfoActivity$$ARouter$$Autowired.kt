/*
 * Generated ARouter injector for CertChangeInfoActivity: inject fetches the SerializationService
 * and copies the "petNo" intent extra into target.petNo, keeping the current value when extras or
 * that key are absent.
 */
package com.velvivio.zcbproject.csregist.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CertChangeInfoActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as CertChangeInfoActivity
        val extras = target.intent.extras
        target.petNo = if (extras == null) target.petNo else extras.getString("petNo", target.petNo)
    }
}
