/*
 * Sets petId from the "id" int extra and keeps the current petId when that extra is absent.
 */
package com.velvivio.zcbproject.mainui.foodrecomment

import com.alibaba.android.arouter.facade.template.ISyringe

class `FoodDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as FoodDetailActivity
        substitute.petId = substitute.intent.getIntExtra("id", substitute.petId)
    }
}
