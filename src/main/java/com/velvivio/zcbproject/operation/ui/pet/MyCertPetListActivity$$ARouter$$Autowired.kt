/*
 * Copies the launching Intent's boolean extras "showEnter" and "toAdd" into
 * MyCertPetListActivity's fields. When an extra is missing, the field's current value is used as
 * the default.
 */
package com.velvivio.zcbproject.operation.ui.pet

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyCertPetListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The unchecked cast means inject throws ClassCastException when given any object other
        // than MyCertPetListActivity.
        val substitute = target as MyCertPetListActivity
        substitute.showEnter = substitute.intent.getBooleanExtra("showEnter",
            substitute.showEnter)
        substitute.toAdd = substitute.intent.getBooleanExtra("toAdd",
            substitute.toAdd)
    }
}
