/*
 * Copies the "petNo" extra from the launching intent into CertStep1Activity when its initView
 * calls ARouter.getInstance().inject(this).
 */
package com.velvivio.zcbproject.csregist.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CertStep1Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as com.velvivio.zcbproject.csregist.ui.CertStep1Activity
        val bundle = substitute.intent.extras
        // Missing extras or a missing key leave petNo unchanged, which is null unless it was set
        // earlier.
        substitute.petNo = if (bundle == null) substitute.petNo else bundle.getString("petNo", substitute.petNo)
    }
}
