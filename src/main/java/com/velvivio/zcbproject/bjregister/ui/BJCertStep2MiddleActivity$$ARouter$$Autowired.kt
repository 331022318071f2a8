package com.velvivio.zcbproject.bjregister.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the @Autowired fields of BJCertStep2MiddleActivity from the extras its router sends ("petNo", "KEY_IS_UNIT"); a missing extra
 * leaves the field as it is.
 */
class `BJCertStep2MiddleActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as BJCertStep2MiddleActivity
        val extras = substitute.intent.extras
        substitute.petNo = extras?.getString("petNo", substitute.petNo) ?: substitute.petNo
        substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }
}
