/*
 * Fills TransferCertStep2MiddleActivity's routed field when inject is called from its initView. It
 * reads the string extra "transferId" and keeps the field's current value when the intent has no
 * extras or no such key.
 */
package com.velvivio.zcbproject.subtransfer.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TransferCertStep2MiddleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TransferCertStep2MiddleActivity
        substitute.transferId = if (null == substitute.intent.extras) substitute.transferId else substitute.intent.extras!!
            .getString("transferId", substitute.transferId)
    }
}
