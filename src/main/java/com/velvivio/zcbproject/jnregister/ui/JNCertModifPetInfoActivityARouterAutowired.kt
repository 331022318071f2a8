/*
 * Copies route parameters from the launching intent into a JNCertModifPetInfoActivity: "status"
 * goes to ownerAuthStatus and "petNo" goes to petNo, and each field keeps its current value when
 * its extra is missing.
 */
package com.velvivio.zcbproject.jnregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when injecting route parameters
class `JNCertModifPetInfoActivity$$ARouter$$Autowired`
    : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as JNCertModifPetInfoActivity
        substitute.ownerAuthStatus = substitute.intent.getIntExtra("status", substitute.ownerAuthStatus);
        substitute.petNo = substitute.intent.extras?.getString("petNo", substitute.petNo) ?: substitute.petNo
    }
}
