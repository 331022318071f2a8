/*
 * Autowires RiZhaoMyPetLicenceActivity for ARouter: inject casts the target and copies the
 * "pet_id" int extra into petNo, keeping petNo's current value when the extra is absent.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RiZhaoMyPetLicenceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RiZhaoMyPetLicenceActivity
        substitute.petNo = substitute.intent.getIntExtra("pet_id", substitute.petNo)
    }
}
