/*
 * Fills the activity's categories from the "list" intent extra. A missing extra leaves categories
 * null, and a target of any other type throws ClassCastException.
 */
package com.velvivio.zcbproject.mainui.foodrecomment

import com.alibaba.android.arouter.facade.template.ISyringe
import com.velvivio.lbpet.base.bean.BreedMathCategoryListBean

class `BreedMathDeatilActivity$$ARouter$$Autowired` : ISyringe {
    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any) {
        val substitute = target as BreedMathDeatilActivity
        substitute.categories = substitute.intent.getSerializableExtra("list") as java.util.ArrayList<BreedMathCategoryListBean>?
    }
}
