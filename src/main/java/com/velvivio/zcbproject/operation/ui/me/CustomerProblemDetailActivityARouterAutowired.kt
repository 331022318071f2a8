/*
 * Reads the int extra "id" from the target activity's intent into its id field, keeping the
 * field's current value when the extra is absent. The serialization service is looked up on every
 * inject call.
 */
package com.velvivio.zcbproject.operation.ui.me

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the name "<target class>$$ARouter$$Autowired"
class `CustomerProblemDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as CustomerProblemDetailActivity
        substitute.id =
            substitute.intent.getIntExtra("id", substitute.id)
    }
}
