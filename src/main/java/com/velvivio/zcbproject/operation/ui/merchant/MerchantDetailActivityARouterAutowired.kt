/*
 * Fills routing arguments into a MerchantDetailActivity. It casts the target and reads the
 * "pushId" and "businessId" long extras from its launching intent, each falling back to the
 * field's current value when absent; any other target type throws ClassCastException.
 */
package com.velvivio.zcbproject.operation.ui.merchant

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `MerchantDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    public override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: MerchantDetailActivity = `object` as MerchantDetailActivity
        target.pushId= target.intent.getLongExtra("pushId", target.pushId)
        target.businessId= target.intent.getLongExtra("businessId", target.businessId)
    }
}
