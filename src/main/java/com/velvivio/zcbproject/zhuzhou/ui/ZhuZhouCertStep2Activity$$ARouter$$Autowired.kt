/*
 * Copies the launching intent's "petNo" and "KEY_IS_UNIT" extras into the activity's petNo and
 * isUnit fields when ARouter injects it; a missing extra or a missing bundle leaves the field's
 * current value.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this class by name: "<target class>$$ARouter$$Autowired"
class `ZhuZhouCertStep2Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as ZhuZhouCertStep2Activity
        var bundle: Bundle? = target.intent.extras
        substitute.petNo = if (bundle == null) substitute.petNo else bundle.getString(
            "petNo",
            substitute.petNo
        )


        // getBooleanExtra returns the given default when the extra is absent, so no bundle check
        // is needed.
        substitute.isUnit = target.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }
}
