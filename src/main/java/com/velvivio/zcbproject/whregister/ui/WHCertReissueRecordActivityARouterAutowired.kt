/*
 * Copies the "petNo" string extra from the activity's launching intent into its petNo field when
 * ARouter injection runs, keeping the field's current value when there are no extras or no such
 * key.
 */
package com.velvivio.zcbproject.whregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WHCertReissueRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as WHCertReissueRecordActivity
        substitute.petNo = if (substitute.intent.extras == null) substitute.petNo
        else substitute.intent.extras!!.getString("petNo", substitute.petNo)
    }
}
