/*
 * Copies the pet_id extra into BJMyPetLicenceActivity.petId when ARouter.inject is called on that
 * activity. A missing extra keeps the field's current value, 0 by default, because that value is
 * passed as the getIntExtra fallback.
 */
package com.velvivio.zcbproject.bjregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name "<target class>$$ARouter$$Autowired"
class `BJMyPetLicenceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as BJMyPetLicenceActivity
        substitute.petId = substitute.intent.getIntExtra(
            "pet_id",
            substitute.petId
        )
    }
}
