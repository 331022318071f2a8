/*
 * Copies the "petNo" string extra from the launching intent into an STAReissueCardListActivity,
 * and keeps the field's current value when there are no extras or no such key.
 */
package com.velvivio.zcbproject.standardregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * This is generated code. Do not modify!
 */
class `STAReissueCardListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type makes this cast throw ClassCastException.
        val substitute = target as STAReissueCardListActivity
        val bundle = substitute.intent.extras
        substitute.petNo = if (bundle == null) {
            substitute.petNo
        } else {
            bundle.getString("petNo", substitute.petNo)
        }
    }
}
