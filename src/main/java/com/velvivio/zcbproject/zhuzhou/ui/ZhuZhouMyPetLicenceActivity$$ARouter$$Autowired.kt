/*
 * Injects routing extras into ZhuZhouMyPetLicenceActivity: inject casts the target to that
 * activity and overwrites petNo with the intent's Int extra "pet_id". When the extra is absent,
 * the current petNo is kept as the default.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ZhuZhouMyPetLicenceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute =
            `object` as ZhuZhouMyPetLicenceActivity
        substitute.petNo = substitute.intent.getIntExtra("pet_id", substitute.petNo)
    }
}
