package com.velvivio.zcbproject.dzregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DZCertPetAnnualSurveyRecordActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        `object` as DZCertPetAnnualSurveyRecordActivity
        // Fills petNo from the same "petNo" extra named in @Autowired. A missing extra leaves
        // petNo null, so the apply button does nothing.
        `object`.petNo = `object`.intent.getStringExtra("petNo");

    }
}
