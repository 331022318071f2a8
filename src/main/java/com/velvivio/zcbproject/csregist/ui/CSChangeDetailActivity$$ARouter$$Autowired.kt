/*
 * Copies routing extras into CSChangeDetailActivity. inject casts its target to that activity and
 * reads the Long "id" intent extra into the id field, keeping the field's current value when the
 * extra is absent.
 */
package com.velvivio.zcbproject.csregist.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CSChangeDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as CSChangeDetailActivity
        substitute.id = substitute.intent.getLongExtra("id", substitute.id)
    }
}
