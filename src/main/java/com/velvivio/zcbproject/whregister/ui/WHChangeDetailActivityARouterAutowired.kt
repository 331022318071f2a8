/*
 * ARouter finds this injector by class name. inject casts the target to WHChangeDetailActivity and
 * copies the Intent's long extra "id" into its id field. The current value is kept when the extra
 * is absent.
 */
package com.velvivio.zcbproject.whregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 按类名查找的参数注入器，从 Intent 中读取 id。
 */
class `WHChangeDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as WHChangeDetailActivity
        activity.id = activity.intent.getLongExtra(
            "id", activity.id
        )
    }
}
