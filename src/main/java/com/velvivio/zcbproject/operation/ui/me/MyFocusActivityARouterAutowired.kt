/*
 * Copies the nickName extra from the launching intent into MyFocusActivity's nickName field when
 * that activity calls ARouter inject.
 */
package com.velvivio.zcbproject.operation.ui.me

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when injecting MyFocusActivity
open class `MyFocusActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MyFocusActivity
        // If the extras bundle or the key is missing, nickName keeps its current value, so the
        // empty default reaches the fallback in initView.
        substitute.nickName = substitute.intent.extras?.getString("nickName", substitute.nickName) ?: substitute.nickName
    }
}
