/*
 * Fills a YYChangeRecordActivity's petNo field from the "petNo" intent extra whenever ARouter
 * injects that activity.
 */
package com.velvivio.zcbproject.yyregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the "<class>$$ARouter$$Autowired" name
class `YYChangeRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as YYChangeRecordActivity
        // When the intent has no extras or no "petNo" entry, petNo keeps the value it already had.
        substitute.petNo = substitute.intent.extras?.getString("petNo", substitute.petNo) ?: substitute.petNo
    }
}
