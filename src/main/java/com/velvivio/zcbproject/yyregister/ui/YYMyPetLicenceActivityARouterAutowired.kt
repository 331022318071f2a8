/*
 * Sets YYMyPetLicenceActivity.petNo from the "pet_id" int extra during ARouter injection. If the
 * extra is absent, the activity's current value is passed as the default and is left unchanged.
 */
package com.velvivio.zcbproject.yyregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `YYMyPetLicenceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as YYMyPetLicenceActivity
        substitute.petNo = substitute.intent.getIntExtra("pet_id", substitute.petNo)
    }
}
