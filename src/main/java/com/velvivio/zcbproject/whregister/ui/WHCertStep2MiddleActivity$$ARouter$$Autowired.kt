/*
 * Fills the activity's petNo from the extras of the intent that started it, under key "petNo". It
 * keeps the current value when there are no extras or no such key.
 */
package com.velvivio.zcbproject.whregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 自动注入数据（路由）
 */
class `WHCertStep2MiddleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is not a WHCertStep2MiddleActivity.
        val substitute = target as WHCertStep2MiddleActivity
        substitute.petNo = if (substitute.intent.extras == null) substitute.petNo
        else substitute.intent.extras!!.getString("petNo", substitute.petNo)
    }
}
