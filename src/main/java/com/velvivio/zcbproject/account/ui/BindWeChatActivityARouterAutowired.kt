/*
 * Copies the "openId" string extra from a BindWeChatActivity's intent into its openId field,
 * keeping the field's current value when the extras or the key are absent.
 */
package com.velvivio.zcbproject.account.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BindWeChatActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any target that is not a BindWeChatActivity.
        val substitute = target as BindWeChatActivity
        substitute.openId = substitute.intent.extras?.getString("openId", substitute.openId) ?: substitute.openId
    }
}
