/*
 * Fills the activity's nickName and headId fields from the launching intent's extras, keeping each
 * field's current value when there are no extras or the key is absent.
 */
package com.velvivio.zcbproject.whregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the "nickName" and "headId" intent extras into the activity; found by ARouter through its class name.
class `WHMyAuthenticationInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast assumes inject is only handed a WHMyAuthenticationInfoActivity; any other
        // target throws ClassCastException.
        val substitute = target as WHMyAuthenticationInfoActivity
        // Passing the current value as the default means a missing key keeps the field's initial
        // empty string.
        substitute.nickName =
            if (substitute.intent.extras == null) substitute.nickName else substitute.intent.extras!!
                .getString("nickName", substitute.nickName)
        substitute.headId =
            if (substitute.intent.extras == null) substitute.headId else substitute.intent.extras!!
                .getString("headId", substitute.headId)

    }
}
