package com.velvivio.zcbproject.hnregister.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the @Autowired fields of HNCertStep2Activity from the extras its router sends ("petNo", "KEY_IS_UNIT"); a missing extra
 * leaves the field as it is.
 */
class `HNCertStep2Activity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as HNCertStep2Activity
        val extras = substitute.intent.extras
        substitute.petNo = extras?.getString("petNo", substitute.petNo) ?: substitute.petNo
        substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }
}
