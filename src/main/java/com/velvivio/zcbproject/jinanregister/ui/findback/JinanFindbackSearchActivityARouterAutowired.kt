/*
 * Sets `isUnit` on a `JinanFindbackSearchActivity` from its intent's `KEY_IS_UNIT` boolean,
 * keeping the field's current value when the extra is absent.
 */
package com.velvivio.zcbproject.jinanregister.ui.findback

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JinanFindbackSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if `inject` gets any other object type.
        val substitute = o as JinanFindbackSearchActivity
        substitute.isUnit =
            substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }
}
