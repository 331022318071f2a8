/*
 * Copies the intent's petNo extra into BJChangeRecordActivity during ARouter injection; a missing
 * extra sets the field to null.
 */
package com.velvivio.zcbproject.bjregister.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * 为 [BJChangeRecordActivity] 注入 ARouter 参数
 */
class `BJChangeRecordActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as BJChangeRecordActivity
        substitute.petNo = substitute.intent.getStringExtra("petNo")
    }
}
