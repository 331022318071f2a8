/*
 * Copies the "id" intent extra into a RiZhaoChangeDetailActivity's id field whenever ARouter
 * injects that activity.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name
class `RiZhaoChangeDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as RiZhaoChangeDetailActivity
        // With no "id" extra, the current id is kept, which is 0 by default.
        substitute.id = substitute.intent.getLongExtra("id", substitute.id)
    }
}
