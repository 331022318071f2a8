/*
 * Copies launch arguments into ZhuZhouCertStep1AcceptActivity. It reads the "petNo" string and the
 * "KEY_IS_UNIT" boolean from the intent. Each field keeps its current value when the extra, or the
 * whole extras bundle, is missing. Any other target type makes the cast throw.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ZhuZhouCertStep1AcceptActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ZhuZhouCertStep1AcceptActivity

        substitute.petNo = substitute.intent.getExtras()?.getString("petNo", substitute.petNo) ?: substitute.petNo;

        substitute.isUnit =
            substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit);
    }
}
