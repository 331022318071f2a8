/*
 * Copies the "id" and "KEY_IS_UNIT" intent extras into the matching fields of a
 * JinanChangeDetailActivity when ARouter injects it.
 */
package com.velvivio.zcbproject.jinanregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `JinanChangeDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as JinanChangeDetailActivity
        // Each getter falls back to the field's current value, so a missing extra leaves id at 0
        // and isUnit false.
        substitute.id = substitute.intent.getLongExtra("id", substitute.id)
        substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }

}
