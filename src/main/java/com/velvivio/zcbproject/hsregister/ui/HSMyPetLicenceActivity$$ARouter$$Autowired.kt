/*
 * Copies the "pet_id" intent extra into HSMyPetLicenceActivity.petNo when ARouter injects that
 * activity.
 */
package com.velvivio.zcbproject.hsregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HSMyPetLicenceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        val substitute: HSMyPetLicenceActivity = target as HSMyPetLicenceActivity;
        // The current petNo is the fallback, so a missing extra leaves the field's existing value
        // in place.
        substitute.petNo = substitute.getIntent().getIntExtra("pet_id", substitute.petNo);
    }
}
