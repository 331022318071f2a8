/*
 * Copies launch extras into a ZhuZhouCertStep4PayingActivity: optType from "optType", petNo from
 * "petNo" and isUnit from "KEY_IS_UNIT". Each field keeps its current value when its extra is
 * missing. It also fetches a SerializationService from ARouter.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ZhuZhouCertStep4PayingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ZhuZhouCertStep4PayingActivity
        substitute.optType = substitute.getIntent().getIntExtra("optType", substitute.optType)
        // A null extras bundle leaves petNo as it is.
        substitute.petNo = if (substitute.getIntent().extras == null) substitute.petNo else substitute.getIntent().extras!!.getString("petNo", substitute.petNo)
        substitute.isUnit = substitute.getIntent().getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)

    }
}
