/*
 * Copies petNo and isUnit from the launching Intent into a JinanCertResultActivity, and keeps each
 * field's current value when its extra is absent.
 */
package com.velvivio.zcbproject.jinanregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JinanCertResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as JinanCertResultActivity
        // Extras are read only when the bundle exists. A missing petNo key leaves the field
        // unchanged.
        target.petNo =
            if (target.intent.extras == null) target.petNo
            else target.intent.extras!!.getString("petNo", target.petNo)
        target.isUnit = target.intent.getBooleanExtra("KEY_IS_UNIT", target.isUnit)
    }
}
