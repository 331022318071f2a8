/*
 * Fills a HSCertModifPetInfoActivity from its launching intent. The int extra "status" goes to
 * ownerAuthStatus and the string extra "petNo" goes to petNo, and each field keeps its current
 * value when its extra is absent.
 */
package com.velvivio.zcbproject.hsregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HSCertModifPetInfoActivity$$ARouter$$Autowired` : ISyringe {
    
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HSCertModifPetInfoActivity
    
        substitute.ownerAuthStatus = substitute.intent.getIntExtra("status", substitute.ownerAuthStatus)
        substitute.petNo = substitute.intent.extras?.getString("petNo", substitute.petNo) ?: substitute.petNo
    }
}
