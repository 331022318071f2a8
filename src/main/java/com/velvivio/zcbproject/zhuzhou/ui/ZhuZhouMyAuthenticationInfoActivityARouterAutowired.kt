/*
 * Copies the nickName and headId intent extras onto the activity when initView calls ARouter
 * inject.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the name "<activity>$$ARouter$$Autowired".
class `ZhuZhouMyAuthenticationInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(obj: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if obj is not this activity.
        val target = obj as ZhuZhouMyAuthenticationInfoActivity

        val extras = target.intent.extras
        // A missing extras bundle or a missing key keeps the field's current value.
        target.nickName = extras?.getString("nickName", target.nickName) ?: target.nickName
        target.headId = extras?.getString("headId", target.headId) ?: target.headId
    }

}
