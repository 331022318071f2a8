/*
 * Copies the status and petNo extras of the launching Intent into the activity's fields when
 * ARouter injects it, so each field keeps its current value when its extra is absent.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RiZhaoCertModifPetInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as RiZhaoCertModifPetInfoActivity
        substitute.ownerAuthStatus = substitute.intent.getIntExtra("status", substitute.ownerAuthStatus)
        // With no extras bundle at all, or no petNo key, petNo stays as it was.
        substitute.petNo = substitute.intent.extras?.getString("petNo", substitute.petNo) ?: substitute.petNo
    }
}
