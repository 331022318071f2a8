/*
 * Injects route arguments into JNChangeDetailActivity: inject casts the target and copies the "id"
 * long extra from its intent into the id field.
 */
package com.velvivio.zcbproject.jnregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JNChangeDetailActivity$$ARouter$$Autowired` : ISyringe {
    @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as JNChangeDetailActivity

        // Passing the current id as the default keeps it unchanged, initially 0, when the intent
        // lacks the extra.
        substitute.id = substitute.intent.getLongExtra("id", substitute.id)
    }
}
