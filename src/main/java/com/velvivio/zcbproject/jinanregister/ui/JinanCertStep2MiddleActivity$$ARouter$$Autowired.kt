/*
 * Fills JinanCertStep2MiddleActivity's petNo and isUnit from the launching Intent when ARouter
 * injection runs for that activity. Each field passes its current value as the default, so a
 * missing extra leaves that field unchanged.
 */
package com.velvivio.zcbproject.jinanregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JinanCertStep2MiddleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        // The serialization service is fetched on every inject call, but neither field read below
        // uses it.
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: JinanCertStep2MiddleActivity = `object` as JinanCertStep2MiddleActivity
        // If the Intent has no extras bundle at all, petNo keeps its existing value and the
        // "petNo" key is not read.
        substitute.petNo = if (null == substitute.getIntent()
                .getExtras()
        ) substitute.petNo else substitute.getIntent()
            .getExtras()!!
            .getString("petNo", substitute.petNo)
        substitute.isUnit =
            substitute.getIntent().getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }
}
