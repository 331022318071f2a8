package com.velvivio.zcbproject.jinanregister.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the @Autowired fields of JinanCertStep5Activity from the extras its router sends ("optType", "petNo", "KEY_IS_UNIT"); a missing extra
 * leaves the field as it is.
 */
class `JinanCertStep5Activity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as JinanCertStep5Activity
        val extras = substitute.intent.extras
        substitute.optType = substitute.intent.getIntExtra("optType", substitute.optType)
        substitute.petNo = extras?.getString("petNo", substitute.petNo) ?: substitute.petNo
        substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }
}
