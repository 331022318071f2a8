package com.velvivio.zcbproject.yyregister.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the @Autowired fields of YYCertStep1AcceptActivity from the extras its router sends ("petNo", "KEY_IS_UNIT"); a missing extra
 * leaves the field as it is.
 */
class `YYCertStep1AcceptActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as YYCertStep1AcceptActivity
        val extras = substitute.intent.extras
        substitute.petNo = extras?.getString("petNo", substitute.petNo) ?: substitute.petNo
        substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }
}
