/*
 * Copies the "id" intent extra into the target activity's recordId, keeping the existing value as
 * the fallback. The target must be a TAChangeDetailActivity, otherwise the cast throws.
 */
package com.velvivio.zcbproject.taregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TAChangeDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {

        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as TAChangeDetailActivity
        substitute.recordId = substitute.intent.getLongExtra("id", substitute.recordId)
    }

}
