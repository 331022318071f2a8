/*
 * Copies the "petNo" extra from the launch Intent into HSCertResultActivity.petNo when ARouter
 * injects the activity. When there are no extras, or the key is absent, the field keeps its
 * current value.
 */
package com.velvivio.zcbproject.hsregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HSCertResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as HSCertResultActivity
        substitute.petNo = if (substitute.intent.extras == null) substitute.petNo
                else substitute.intent.extras!!.getString("petNo", substitute.petNo)
    }
}
