/*
 * Copies the "petNo" extra into JNCertStep1Activity.petNo when initView triggers ARouter
 * injection.
 */
package com.velvivio.zcbproject.jnregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name.
class `JNCertStep1Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val target = `object` as JNCertStep1Activity
        val extras = target.intent.extras
        // With no extras at all, petNo is left untouched; passing the current value as the default
        // keeps it when the key is missing or its value is null.
        if (extras != null) {
            target.petNo = extras.getString("petNo", target.petNo)
        }
    }
}
