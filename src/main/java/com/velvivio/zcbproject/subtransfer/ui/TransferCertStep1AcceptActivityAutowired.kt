/*
 * Fills TransferCertStep1AcceptActivity.transferId from the launching intent's extras when the
 * activity calls ARouter inject.
 */
package com.velvivio.zcbproject.subtransfer.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TransferCertStep1AcceptActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: TransferCertStep1AcceptActivity = `object` as TransferCertStep1AcceptActivity
        // With no extras, or no transferId key, the current value is kept, because getString falls
        // back to the given default.
        target.transferId= if (null == target.intent.extras) target.transferId else target.intent.extras!!
            .getString("transferId", target.transferId)
    }
}
