package com.velvivio.zcbproject.yyregister.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the @Autowired fields of YYCertStep3Activity from the extras its router sends ("optType", "petNo", "KEY_IS_UNIT"); a missing extra
 * leaves the field as it is.
 */
class `YYCertStep3Activity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as YYCertStep3Activity
        val extras = substitute.intent.extras
        substitute.optType = substitute.intent.getIntExtra("optType", substitute.optType)
        substitute.petNo = extras?.getString("petNo", substitute.petNo) ?: substitute.petNo
        substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }
}
