/*
 * Copies nickName and headId from the activity's launching intent extras. Each field keeps its
 * current value when the intent has no extras or the key is missing, so the empty defaults survive
 * a launch without them.
 */
package com.velvivio.zcbproject.standardregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `STAMyAuthenticationInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if the target is not this activity.
        val substitute = target as STAMyAuthenticationInfoActivity
        substitute.nickName = if (null == substitute.intent.extras) substitute.nickName else substitute.intent.extras!!
            .getString("nickName", substitute.nickName)
        substitute.headId = if (null == substitute.intent.extras) substitute.headId else substitute.intent.extras!!
            .getString("headId", substitute.headId)
    }
}
