/*
 * Fills routing arguments into a MerchanCommentActivity. It casts the target and reads the
 * "businessId" long extra from its launching intent, keeping the field's current value when the
 * extra is absent; any other target type throws ClassCastException.
 */
package com.velvivio.zcbproject.operation.ui.merchant

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `MerchanCommentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    public override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: MerchanCommentActivity = `object` as MerchanCommentActivity
        target.businessId= target.intent.getLongExtra("businessId", target.businessId)
    }
}
