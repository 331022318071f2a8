/*
 * Copies the int intent extra "type" into UserProfWebViewActivity when ARouter injects it, keeping
 * the activity's current value when that extra is missing.
 */
package com.velvivio.zcbproject.account.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the "$$ARouter$$Autowired" class name suffix
class `UserProfWebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val activity = target as UserProfWebViewActivity
        // With no "type" extra, the field keeps its default of 0, so the activity shows the user
        // agreement.
        activity.type = activity.intent.getIntExtra("type", activity.type)
    }
}
