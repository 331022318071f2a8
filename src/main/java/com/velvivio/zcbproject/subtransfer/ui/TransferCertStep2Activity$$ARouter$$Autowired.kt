/*
 * Copies the "transferId" intent extra into the activity's field when ARouter injection runs.
 */
package com.velvivio.zcbproject.subtransfer.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TransferCertStep2Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TransferCertStep2Activity?
        val extras = substitute!!.intent.extras
        // The elvis keeps the current value when there are no extras, and the getString default
        // keeps it when the key is missing.
        substitute.transferId = extras?.getString("transferId", substitute.transferId) ?: substitute.transferId
    }
}
