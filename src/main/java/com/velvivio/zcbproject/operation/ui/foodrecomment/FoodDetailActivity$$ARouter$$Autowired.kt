/*
 * Copies the "id" and "pushId" intent extras into a FoodDetailActivity's fields, keeping each
 * field's current value when its extra is absent.
 */
package com.velvivio.zcbproject.operation.ui.foodrecomment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FoodDetailActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    public override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: FoodDetailActivity = target as FoodDetailActivity
        // The field's own value is the default, so with no "id" extra it stays 0.
        substitute.id = substitute.getIntent().getIntExtra("id", substitute.id)
        substitute.pushId = substitute.getIntent().getLongExtra("pushId", substitute.pushId)
    }
}
