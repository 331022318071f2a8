/*
 * Copies the intent's "id" extra into DZChangeDetailActivity.recordId when ARouter's injection
 * runs on that activity.
 */
package com.velvivio.zcbproject.dzregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DZChangeDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DZChangeDetailActivity
        // The key is "id", not the field name. It is read as a long, and when absent recordId
        // keeps its current value.
        substitute.recordId = substitute.intent.getLongExtra("id", substitute.recordId)
    }
}
