/*
 * Fills fields of BreedMathDeatilActivity when ARouter inject runs: it sets pushId from the
 * "pushId" long extra and keeps the current value when that extra is missing.
 */
package com.velvivio.zcbproject.operation.ui.foodrecomment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `BreedMathDeatilActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as BreedMathDeatilActivity
        substitute.pushId = substitute.getIntent().getLongExtra("pushId", substitute.pushId)
    }
}
