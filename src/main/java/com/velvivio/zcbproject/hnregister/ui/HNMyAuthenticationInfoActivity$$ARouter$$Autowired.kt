/*
 * Whenever ARouter injects the activity, copies the "nickName" and "headId" intent extras into its
 * fields; a value that is absent leaves the field unchanged.
 */
package com.velvivio.zcbproject.hnregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by name, so the name has to stay as it is
public class `HNMyAuthenticationInfoActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as HNMyAuthenticationInfoActivity
        // The current field value is both the getString default and the fallback for null extras,
        // so a missing key keeps the empty string.
        substitute.nickName = substitute.intent.extras?.getString("nickName", substitute.nickName) ?: substitute.nickName

        substitute.headId = substitute.intent.extras?.getString("headId", substitute.headId) ?: substitute.headId
    }
}
