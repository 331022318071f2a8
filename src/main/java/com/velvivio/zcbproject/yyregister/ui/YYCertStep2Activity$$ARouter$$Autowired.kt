/*
 * Copies launch-intent extras into YYCertStep2Activity's petNo and isUnit fields when ARouter
 * injection runs. Each field keeps its current value when its extra is absent.
 */
package com.velvivio.zcbproject.yyregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @Description 自动注入代码
 */
class `YYCertStep2Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as YYCertStep2Activity
        val extras = substitute.intent.extras
        // Extras is null when the intent carries none, and petNo then keeps its declared value.
        substitute.petNo = if (null == extras) substitute.petNo else extras.getString(
            "petNo",
            substitute.petNo
        )
        substitute.isUnit =
            substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }
}
