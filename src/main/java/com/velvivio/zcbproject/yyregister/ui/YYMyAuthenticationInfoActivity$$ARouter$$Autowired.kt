/*
 * Copies the "nickName" and "headId" string extras from the activity's intent into the matching
 * fields. When the extras bundle or a key is missing, the field keeps its current value.
 */
package com.velvivio.zcbproject.yyregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when injecting the activity
class `YYMyAuthenticationInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives anything other than this activity.
        val substitute = target as YYMyAuthenticationInfoActivity
        substitute.nickName = substitute.intent.extras?.getString("nickName",substitute.nickName)?:substitute.nickName
        substitute.headId = substitute.intent.extras?.getString("headId",substitute.headId)?:substitute.headId
    }
}
