/*
 * Copies the "title" and "id" extras from the launching intent into a FoodTypeActivity's fields.
 * When an extra is absent, the field keeps its current value. FoodTypeActivity.initView runs it
 * through ARouter.inject.
 */
package com.velvivio.zcbproject.operation.ui.foodrecomment

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `FoodTypeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    public override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: FoodTypeActivity = target as FoodTypeActivity
        val extras: Bundle? = substitute.getIntent()?.getExtras()
        // If the intent has no extras bundle, title is left unchanged. Otherwise getString falls
        // back to the current title.
        substitute.title = (if (extras == null) substitute.title else extras.getString("title", substitute.title))!!
        substitute.id = substitute.getIntent()?.getIntExtra("id", substitute.id)!!
    }
}
