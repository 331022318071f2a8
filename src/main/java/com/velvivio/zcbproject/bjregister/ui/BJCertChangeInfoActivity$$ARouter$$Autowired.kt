/*
 * Copies the petNo and KEY_IS_UNIT extras of the activity's intent into its fields during ARouter
 * injection.
 */
package com.velvivio.zcbproject.bjregister.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * 为 [BJCertChangeInfoActivity] 注入 ARouter 参数
 */
class `BJCertChangeInfoActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as BJCertChangeInfoActivity
        // A missing petNo extra leaves the field null, while a missing KEY_IS_UNIT keeps isUnit's
        // current value.
        substitute.petNo = substitute.intent.getStringExtra("petNo")
        substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }
}
