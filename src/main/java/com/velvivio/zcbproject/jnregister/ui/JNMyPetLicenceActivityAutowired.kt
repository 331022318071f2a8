/*
 * Fills JNMyPetLicenceActivity.petNo from the activity's intent when ARouter.inject is called on
 * it. It reads the "pet_id" int extra and uses the field's current value as the default when the
 * extra is missing.
 */
package com.velvivio.zcbproject.jnregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JNMyPetLicenceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: JNMyPetLicenceActivity = target as JNMyPetLicenceActivity

        substitute.petNo = substitute.getIntent().getIntExtra(
            "pet_id",
            substitute.petNo
        )
    }
}
