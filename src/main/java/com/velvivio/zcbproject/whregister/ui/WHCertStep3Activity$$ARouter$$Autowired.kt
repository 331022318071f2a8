/*
 * Fills the two @Autowired fields of WHCertStep3Activity from the Intent that started it. Each
 * field keeps its current value when its extra is absent or the intent has no extras. The activity
 * runs it through ARouter.inject in initView.
 */
package com.velvivio.zcbproject.whregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WHCertStep3Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WHCertStep3Activity
        substitute.optType = substitute.intent.getIntExtra("optType", substitute.optType)
        substitute.petNo =
            substitute.intent.extras?.getString("petNo", substitute.petNo)
                ?: substitute.petNo
    }
}
