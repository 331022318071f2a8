package com.velvivio.zcbproject.whregister.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the @Autowired fields of WHCertStep2Activity from the extras its router sends ("petNo"); a missing extra
 * leaves the field as it is.
 */
class `WHCertStep2Activity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as WHCertStep2Activity
        val extras = substitute.intent.extras
        substitute.petNo = extras?.getString("petNo", substitute.petNo) ?: substitute.petNo
    }
}
