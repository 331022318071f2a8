/*
 * Fills YYCertChangeInfoActivity's petNo and isUnit from its launch Intent when ARouter injects
 * the activity.
 */
package com.velvivio.zcbproject.yyregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its class name, so the name must stay as is
class `YYCertChangeInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is not a YYCertChangeInfoActivity.
        val substitute = target as YYCertChangeInfoActivity
        val extras = substitute.intent.extras
        // petNo keeps its current value when the Intent has no extras or the petNo key is missing.
        substitute.petNo = if (extras == null) substitute.petNo else extras.getString("petNo", substitute.petNo)
        // isUnit keeps its current value when KEY_IS_UNIT is absent.
        substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }
}
