/*
 * Sets DZCertResultActivity.petNo from the intent's "petNo" extra when ARouter's injection runs on
 * that activity.
 */
package com.velvivio.zcbproject.dzregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DZCertResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for a null or differently typed target. An absent extra leaves petNo
        // null.
        val substitute = target as DZCertResultActivity
        substitute.petNo = substitute.intent.getStringExtra("petNo")
    }
}
