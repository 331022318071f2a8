/*
 * Copies the launching Intent's extras into TACertStep5Activity's optType and petNo when ARouter
 * injects into it; the cast fails for any other target.
 */
package com.velvivio.zcbproject.taregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 自动注入类（由 APT 生成）
 */
class `TACertStep5Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TACertStep5Activity
        // The field's current value is the fallback, so a missing extra keeps optType at 0.
        substitute.optType = substitute.intent.getIntExtra("optType", substitute.optType)
        substitute.petNo = substitute.intent.getStringExtra("petNo")
    }
}
