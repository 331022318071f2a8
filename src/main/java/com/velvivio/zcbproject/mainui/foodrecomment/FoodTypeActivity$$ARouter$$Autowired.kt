/*
 * Copies the "title" and "id" intent extras into a FoodTypeActivity's fields when ARouter
 * injection runs.
 */
package com.velvivio.zcbproject.mainui.foodrecomment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FoodTypeActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as FoodTypeActivity

        substitute.title = substitute.intent.getStringExtra("title")
        // The field's current value, 0 unless set earlier, is kept when the intent has no "id"
        // extra.
        substitute.foodCategoryId = substitute.intent.getIntExtra("id",substitute.foodCategoryId)

    }
}
