/*
 * When ARouter injects a RiZhaoMyAuthenticationInfoActivity, this copies the nickName and headId
 * strings from its launching intent's extras into it. A field keeps its current value when the
 * intent has no extras or lacks that key, so the activity's defaults survive.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `RiZhaoMyAuthenticationInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if ARouter passes any other object.
        val substitute = target as RiZhaoMyAuthenticationInfoActivity
        substitute.nickName =
            if (null == substitute.intent.extras) substitute.nickName else substitute.intent.extras!!.getString(
                "nickName", substitute.nickName
            )
        substitute.headId =
            if (null == substitute.intent.extras) substitute.headId else substitute.intent.extras!!.getString(
                "headId", substitute.headId
            )
    }
}
