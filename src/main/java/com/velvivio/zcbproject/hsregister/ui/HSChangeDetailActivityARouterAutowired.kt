/*
 * Copies the "id" long extra from the activity's intent into HSChangeDetailActivity.id, keeping
 * the field's current value when the extra is absent.
 */
package com.velvivio.zcbproject.hsregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `HSChangeDetailActivity$$ARouter$$Autowired`: ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not an HSChangeDetailActivity throws ClassCastException.
        val substitute = target as HSChangeDetailActivity
        substitute.id = substitute.intent.getLongExtra("id", substitute.id)
    }

}
