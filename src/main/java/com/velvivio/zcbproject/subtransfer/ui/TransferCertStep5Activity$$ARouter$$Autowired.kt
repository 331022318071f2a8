/*
 * Fills TransferCertStep5Activity.transferId from the "transferId" string extra of the intent that
 * launched it, when ARouter injects into that activity.
 */
package com.velvivio.zcbproject.subtransfer.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name of its target plus "$$ARouter$$Autowired".
class `TransferCertStep5Activity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TransferCertStep5Activity
        // With no extras, or no such key, the field keeps the value it had before injection.
        substitute.transferId= substitute.intent.extras?.getString("transferId",substitute.transferId) ?: substitute.transferId
    }
}
