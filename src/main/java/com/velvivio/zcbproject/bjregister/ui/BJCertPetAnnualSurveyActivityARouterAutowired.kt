package com.velvivio.zcbproject.bjregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BJCertPetAnnualSurveyActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null;

    /**
     * Copies the "petNo" extra into petNo. Any target other than
     * BJCertPetAnnualSurveyActivity makes the cast throw ClassCastException.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute: BJCertPetAnnualSurveyActivity = target as  BJCertPetAnnualSurveyActivity;

        substitute.petNo=substitute.intent.getStringExtra("petNo")

    }

}
