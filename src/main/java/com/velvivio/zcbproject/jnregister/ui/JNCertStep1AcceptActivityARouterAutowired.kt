/*
 * Copies the launching intent's "petNo" extra into JNCertStep1AcceptActivity.petNo when initView
 * calls ARouter's inject.
 */
package com.velvivio.zcbproject.jnregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name.
class `JNCertStep1AcceptActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val target = `object` as JNCertStep1AcceptActivity
        val extras = target.intent.extras
        // If there are no extras, or the extra is missing or null, the petNo value the activity
        // already has is kept.
        target.petNo = extras?.getString("petNo", target.petNo) ?: target.petNo
    }
}
