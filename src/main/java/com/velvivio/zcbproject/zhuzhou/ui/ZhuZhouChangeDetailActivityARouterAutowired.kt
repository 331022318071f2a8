/*
 * Copies the id extra from the launch intent into the id field of ZhuZhouChangeDetailActivity
 * during ARouter injection.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ZhuZhouChangeDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ZhuZhouChangeDetailActivity
        // getLongExtra falls back to the current id when the key is missing, so an absent extra
        // leaves the field unchanged.
        substitute.id = substitute.intent.getLongExtra("id", substitute.id)
    }
}
