/*
 * Copies launch extras into a JNCertStep5Activity when ARouter injects it. optType comes from the
 * int extra "optType" and petNo from the string extra "petNo". Each field keeps its current value
 * when its extra, or the whole extras bundle, is absent.
 */
package com.velvivio.zcbproject.jnregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JNCertStep5Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as JNCertStep5Activity
        substitute.optType = substitute.intent.getIntExtra("optType", substitute.optType)
        var bundle = substitute.intent.extras
        substitute.petNo = if (null == bundle) substitute.petNo else bundle.getString("petNo", substitute.petNo)
    }
}
