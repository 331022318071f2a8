/*
 * Copies launch extras into an HNChangeDetailActivity when ARouter injects it: "id" fills the
 * record id and "KEY_IS_UNIT" fills the unit flag.
 */
package com.velvivio.zcbproject.hnregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name.
public class `HNChangeDetailActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HNChangeDetailActivity
        // Each extra falls back to the field's current value, so a missing extra keeps the
        // declared default.
        substitute.id = substitute.intent.getLongExtra("id", substitute.id)
        substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }
}
