/*
 * Copies the "pet_id" extra into STAMyPetLicenceActivity.petNo when ARouter injects the activity.
 * If the extras or the key are absent, the current petNo is kept.
 */
package com.velvivio.zcbproject.standardregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `STAMyPetLicenceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The SerializationService looked up here is stored in a field, and inject does not read
        // it.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as STAMyPetLicenceActivity?
        substitute!!.petNo = substitute.intent.extras?.getString("pet_id", substitute!!.petNo)?:substitute!!.petNo
    }
}
