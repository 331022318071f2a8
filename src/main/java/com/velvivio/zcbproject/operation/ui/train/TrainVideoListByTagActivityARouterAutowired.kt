/*
 * Copies the "pushId" long extra from the activity's intent into its @Autowired pushId field,
 * keeping the field's current value when the extra is missing.
 */
package com.velvivio.zcbproject.operation.ui.train

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TrainVideoListByTagActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as TrainVideoListByTagActivity
        substitute.pushId = substitute.intent.getLongExtra("pushId", substitute.pushId)
    }
}
