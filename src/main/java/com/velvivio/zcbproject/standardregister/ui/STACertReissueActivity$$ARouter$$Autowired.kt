/*
 * Copies the "petNo" and "id" string extras from the launching intent into the matching fields of
 * a STACertReissueActivity when ARouter injects it.
 */
package com.velvivio.zcbproject.standardregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `STACertReissueActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as STACertReissueActivity
        // The field's current value is both the getString default and the elvis fallback, so a
        // missing extra or a null extras bundle leaves the field unchanged.
        substitute.petNo = substitute.intent.extras?.getString("petNo",substitute.petNo)?:substitute.petNo
        substitute.id = substitute.intent.extras?.getString("id",substitute.id)?:substitute.id
    }
}
