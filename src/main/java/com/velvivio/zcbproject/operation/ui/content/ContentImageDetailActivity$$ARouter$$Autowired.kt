/*
 * Copies the launching intent's "pushId" long extra into ContentImageDetailActivity.pushId,
 * keeping the field's current value when the extra is missing; inject casts its target, so it only
 * accepts that activity.
 */
package com.velvivio.zcbproject.operation.ui.content

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ContentImageDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ContentImageDetailActivity
        substitute.pushId = substitute.intent.getLongExtra(
            "pushId",
            substitute.pushId
        )
    }
}
