/*
 * Copies two intent values into ZhuZhouCertResultActivity when it calls ARouter inject. petNo
 * comes from the "petNo" string extra and isUnit from the "KEY_IS_UNIT" boolean extra. When an
 * extra is absent, that field keeps its current value.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by the activity's class name plus "$$ARouter$$Autowired"
class `ZhuZhouCertResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ZhuZhouCertResultActivity
        substitute.petNo = substitute.intent.extras?.getString("petNo") ?: substitute.petNo
        substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }

}
