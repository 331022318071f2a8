/*
 * Copies the intent's petNo extra into BJCertPetAnnualSurveyRecordActivity when ARouter injects
 * it.
 */
package com.velvivio.zcbproject.bjregister.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * 为 [BJCertPetAnnualSurveyRecordActivity] 注入 ARouter 参数
 */
class `BJCertPetAnnualSurveyRecordActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        // Any other target type throws ClassCastException here.
        val substitute = target as BJCertPetAnnualSurveyRecordActivity
        substitute.petNo = substitute.intent.getStringExtra("petNo")
    }
}
