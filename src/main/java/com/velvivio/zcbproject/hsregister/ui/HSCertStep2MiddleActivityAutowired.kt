/*
 * Sets HSCertStep2MiddleActivity.petNo from the launching intent's "petNo" string extra when
 * ARouter injection runs. With no extras, or no such key, the current value of petNo is kept.
 */
package com.velvivio.zcbproject.hsregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HSCertStep2MiddleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as HSCertStep2MiddleActivity
        substitute.petNo =
            if (null == substitute.intent.extras) substitute.petNo else substitute.intent.extras!!.getString(
                "petNo",
                substitute.petNo
            )
    }
}
