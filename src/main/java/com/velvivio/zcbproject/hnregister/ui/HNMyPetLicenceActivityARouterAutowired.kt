/*
 * Reads the "pet_id" int extra from the activity's intent into petNo, keeping petNo's current
 * value when the extra is missing; inject throws if it is handed anything other than an
 * HNMyPetLicenceActivity.
 */
package com.velvivio.zcbproject.hnregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by name when injecting HNMyPetLicenceActivity
class `HNMyPetLicenceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: HNMyPetLicenceActivity = `object` as HNMyPetLicenceActivity
        substitute.petNo = substitute.getIntent().getIntExtra("pet_id", substitute.petNo)
    }
}
