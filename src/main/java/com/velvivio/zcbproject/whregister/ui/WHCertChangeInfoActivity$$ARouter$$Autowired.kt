/*
 * Injects the petNo intent extra into a WHCertChangeInfoActivity through ARouter's ISyringe hook,
 * and keeps the activity's current petNo when there are no extras or no such key.
 */
package com.velvivio.zcbproject.whregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WHCertChangeInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws a ClassCastException for any other target type.
        val substitute = target as WHCertChangeInfoActivity
        substitute.petNo =
            substitute.intent.extras?.getString("petNo", substitute.petNo) ?: substitute.petNo
    }

}
