/*
 * Copies the petNo extra from the activity's launch intent into its petNo field when ARouter
 * injects it.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ZhuZhouCertTypeSelectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other type. With no extras, or no petNo key,
        // the field keeps its current value.
        val substitute = `object` as ZhuZhouCertTypeSelectActivity
        val extras = substitute.intent.extras
        substitute.petNo = if (null == extras) substitute.petNo else extras.getString(
            "petNo",
            substitute.petNo
        )
    }
}
