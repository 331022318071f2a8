/*
 * Copies the "petNo" intent extra into STAChangeRecordActivity's petNo field when ARouter injects
 * that activity, so routed callers can pass the pet number.
 */
package com.velvivio.zcbproject.standardregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `STAChangeRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService:SerializationService? = null
    override fun inject(`object`:Any) {
        serializationService = ARouter.getInstance().
        navigation(SerializationService::class.java)
        val t = `object` as STAChangeRecordActivity
        val extras = t.intent.extras
        // The existing petNo is kept if there are no extras or the key is absent.
        t.petNo = extras?.getString("petNo", t.petNo)?: t.petNo
    }
}
