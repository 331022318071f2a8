/*
 * Copies the Int "pet_id" extra into JinanMyPetLicenceActivity.petNo during ARouter injection. If
 * the extra is absent, the field keeps its current value.
 */
package com.velvivio.zcbproject.jinanregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by the name "<target class>$$ARouter$$Autowired"
class `JinanMyPetLicenceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The target must be the activity itself, because any other object fails this cast.
        val substitute = target as JinanMyPetLicenceActivity
        substitute.petNo = substitute.intent.getIntExtra("pet_id", substitute.petNo)
    }

}
