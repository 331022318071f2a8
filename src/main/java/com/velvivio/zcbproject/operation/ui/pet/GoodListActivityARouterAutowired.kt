/*
 * Copies the "petNo" intent extra into a GoodListActivity when ARouter's inject is called on it.
 * If there are no extras, or the extras lack that key, petNo keeps its current value, because that
 * value is passed as the getString default.
 */
package com.velvivio.zcbproject.operation.ui.pet

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name derived from GoodListActivity.
class `GoodListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException here.
        val substitute = target as GoodListActivity
        substitute.petNo =
            if (substitute.intent.extras == null) substitute.petNo else substitute.intent.extras!!
                .getString("petNo", substitute.petNo)
    }
}
