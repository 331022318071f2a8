/*
 * Copies the "optType" and "petNo" extras into HNCertStep5Activity; if an extra or the whole
 * extras bundle is absent, the field keeps its current value.
 */
package com.velvivio.zcbproject.hnregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HNCertStep5Activity$$ARouter$$Autowired`() : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as HNCertStep5Activity
        substitute.optType = substitute.getIntent().getIntExtra(
            "optType",
            substitute.optType
        )
        // The null check on extras comes first; getString's second argument is returned when the
        // key is missing, e.g. a null default stays null.
        substitute.petNo = if ((substitute.intent.extras == null)) substitute.petNo else substitute.intent.extras!!.getString(
            "petNo",
            substitute.petNo
        )
    }
}
