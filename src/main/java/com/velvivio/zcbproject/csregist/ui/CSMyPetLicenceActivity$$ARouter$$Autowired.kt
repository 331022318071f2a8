/*
 * Runs when ARouter injects a CSMyPetLicenceActivity, reading its intent's "pet_id" string extra
 * into petNo.
 */
package com.velvivio.zcbproject.csregist.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the "pet_id" intent extra into [CSMyPetLicenceActivity.petNo].
 */
class `CSMyPetLicenceActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        // Looked up on each injection and kept in the field, though this injector reads only a
        // string extra.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        `object` as CSMyPetLicenceActivity
        val intent = `object`.intent
        val extras = intent.extras
        // If the intent has no extras or no "pet_id" key, petNo keeps its current value.
        `object`.petNo = extras?.getString("pet_id", `object`.petNo) ?: `object`.petNo
    }
}
