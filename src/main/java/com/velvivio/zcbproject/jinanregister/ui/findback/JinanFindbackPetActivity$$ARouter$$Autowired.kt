/*
 * Copies routing extras into a JinanFindbackPetActivity: inject casts the target, then reads
 * optType, petNo and isUnit from its intent, and each keeps its current value when the extra is
 * absent.
 */
package com.velvivio.zcbproject.jinanregister.ui.findback

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JinanFindbackPetActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as JinanFindbackPetActivity
        substitute.optType = substitute.intent.getIntExtra("optType", substitute.optType)

        val extras = substitute.intent.extras
        // petNo is read from the extras bundle, which is null when the intent carried no extras at
        // all.
        substitute.petNo = if ((null == extras)) substitute.petNo else extras.getString("petNo", substitute.petNo)
        substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }
}
