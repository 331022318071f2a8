/*
 * Copies the launch-intent extras "petNo" and "KEY_IS_UNIT" into the matching fields of a
 * BJCertStep2Activity when ARouter injection is run on it.
 */
package com.velvivio.zcbproject.bjregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 为 [BJCertStep2Activity] 注入 ARouter 参数
 */
class `BJCertStep2Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BJCertStep2Activity

        substitute.petNo = substitute.intent.getStringExtra("petNo")
        // If the extra is missing, the field keeps its current value, which is false unless
        // already set.
        substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }
}
