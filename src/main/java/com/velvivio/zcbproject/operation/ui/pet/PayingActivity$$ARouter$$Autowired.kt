/*
 * Copies launch-intent extras into a PayingActivity's public fields, and each field keeps its
 * current value when its key is absent. inject first looks up a SerializationService through
 * ARouter and casts the target. It then reads four Int extras with getIntExtra and two Strings
 * from the extras Bundle.
 */
package com.velvivio.zcbproject.operation.ui.pet

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PayingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: PayingActivity = `object` as PayingActivity
        target.productId = target.getIntent().getIntExtra("productId", target.productId)
        target.insuranceProductId = target.getIntent().getIntExtra(
            "insuranceProductId", target.insuranceProductId
        )
        target.insuranceProductType = target.getIntent().getIntExtra(
            "insuranceProductType", target.insuranceProductType
        )
        target.action = target.getIntent().getIntExtra("action", target.action)
        val extras = target.getIntent().getExtras()
        // With no extras Bundle, both Strings keep their values. getString with a default also
        // returns the old value when the key is missing.
        target.petNo = if (null == extras) target.petNo else extras.getString("petNo", target.petNo)
        target.orderNo = (if (null == extras) target.orderNo else extras.getString(
            "orderNo",
            target.orderNo
        ))
    }
}
