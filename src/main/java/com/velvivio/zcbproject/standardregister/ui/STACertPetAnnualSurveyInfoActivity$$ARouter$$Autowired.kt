/*
 * Copies the "petNo" string extra from the activity's launch intent into its petNo field, and
 * fetches ARouter's SerializationService into a field on each inject call.
 */
package com.velvivio.zcbproject.standardregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `STACertPetAnnualSurveyInfoActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as STACertPetAnnualSurveyInfoActivity
        // The current petNo is kept when the intent has no extras, or when the extras lack the
        // "petNo" key.
        target.petNo = if (target.intent.extras == null) target.petNo else target.intent.extras!!.getString("petNo", target.petNo)
    }
}
