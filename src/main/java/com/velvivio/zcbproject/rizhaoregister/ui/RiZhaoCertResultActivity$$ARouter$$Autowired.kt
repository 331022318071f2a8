/*
 * Copies the "petNo" string extra from a RiZhaoCertResultActivity's launch intent into its petNo
 * field, and keeps the current value when there are no extras or no such key. The target must be
 * that activity, or the cast throws ClassCastException.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RiZhaoCertResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RiZhaoCertResultActivity
        substitute.petNo = if (substitute.getIntent().getExtras() == null) substitute.petNo else substitute.getIntent()
            .getExtras()!!.getString(
                "petNo", substitute.petNo
            )
    }
}
