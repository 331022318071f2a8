/*
 * Reads the "petNo" extra into the PetActivity it is given, keeping the field's current value when
 * the extra or the extras bundle is missing.
 */
package com.velvivio.zcbproject.operation.ui.pet

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PetActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: PetActivity = target as PetActivity
        substitute.apply {
            this.petNo = intent.extras?.getString("petNo", this.petNo) ?: this.petNo
        }
    }
}
