/*
 * Copies the "id" long extra from the launching intent into the activity's id field, keeping its
 * current value (0 by default) when the extra is absent; the cast throws if target is not a
 * YYChangeDetailActivity.
 */
package com.velvivio.zcbproject.yyregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `YYChangeDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as YYChangeDetailActivity
        substitute.id = substitute.getIntent().getLongExtra("id", substitute.id)
    }
}
