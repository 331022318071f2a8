/*
 * When ARouter injects BJChangeDetailActivity, this copies the launching intent's "id" long extra
 * into changeId, using the current value (0 by default) when the extra is missing.
 */
package com.velvivio.zcbproject.bjregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BJChangeDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute =
            target as BJChangeDetailActivity

        substitute.changeId = substitute.intent.getLongExtra("id", substitute.changeId)
    }
}
