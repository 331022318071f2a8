/*
 * Copies the launching intent's "petNo" extra into RiZhaoCertStep2Activity.petNo when ARouter
 * injects the activity. If the intent has no extras bundle, or the bundle lacks that key, the
 * field keeps the value it already held.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RiZhaoCertStep2Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`target`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RiZhaoCertStep2Activity
        substitute.petNo = if (null == substitute.getIntent().getExtras()) substitute.petNo else substitute.getIntent().getExtras()!!.getString("petNo", substitute.petNo)

    }
}
