/*
 * Copies the "nickName" and "headId" string extras from the launching intent into the matching
 * fields of JinanMyAuthenticationInfoActivity. A field keeps its current value when the intent has
 * no extras bundle or lacks that key.
 */
package com.velvivio.zcbproject.jinanregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the activity's extras
class `JinanMyAuthenticationInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any){
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws a ClassCastException if inject is given any object other than this
        // activity.
        val substitute = `object` as JinanMyAuthenticationInfoActivity
        substitute.nickName =
            substitute.intent.extras?.getString("nickName", substitute.nickName) ?: substitute.nickName
        substitute.headId =
            substitute.intent.extras?.getString("headId", substitute.headId) ?: substitute.headId
    }
}
