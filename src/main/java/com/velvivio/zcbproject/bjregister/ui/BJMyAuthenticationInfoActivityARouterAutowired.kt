/*
 * Copies the route extras into BJMyAuthenticationInfoActivity when ARouter.inject is called on it,
 * and the cast fails for any other object. getStringExtra yields null for a missing extra, so an
 * absent nickName or headId replaces the empty-string default with null.
 */
package com.velvivio.zcbproject.bjregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name "<target class>$$ARouter$$Autowired"
class `BJMyAuthenticationInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as BJMyAuthenticationInfoActivity
        substitute.nickName = substitute.intent.getStringExtra("nickName")
        substitute.headId = substitute.intent.getStringExtra("headId")
    }
}
