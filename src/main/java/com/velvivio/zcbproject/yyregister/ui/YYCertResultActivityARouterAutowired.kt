/*
 * Copies the petNo and KEY_IS_UNIT extras from the launching intent into a YYCertResultActivity,
 * keeping a field's current value when its extra is absent. A target of any other type throws
 * ClassCastException at the cast.
 */
package com.velvivio.zcbproject.yyregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the route extras
class `YYCertResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as YYCertResultActivity
        substitute.petNo =
            substitute.intent.extras?.getString("petNo", substitute.petNo) ?: substitute.petNo
        substitute.isUnit = substitute.intent
            .getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }
}
