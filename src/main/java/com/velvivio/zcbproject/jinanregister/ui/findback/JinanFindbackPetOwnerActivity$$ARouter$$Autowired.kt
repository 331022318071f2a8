/*
 * Copies launch extras into a JinanFindbackPetOwnerActivity when ARouter injects it, and keeps the
 * current petNo and isUnit values whenever the intent lacks the matching key.
 */
package com.velvivio.zcbproject.jinanregister.ui.findback

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JinanFindbackPetOwnerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
                .navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any other object.
        val substitute = `object` as JinanFindbackPetOwnerActivity
        substitute.petNo = substitute.intent.extras.let {
            if (it == null) substitute.petNo else it.getString("petNo", substitute.petNo)
        }
        substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT",
                substitute.isUnit)
    }
}
