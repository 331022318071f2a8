/*
 * Copies the route's "id" int extra into EvalutionVideoCommenActivity.id when initView calls
 * ARouter's inject. If the extra is missing, the field keeps its current value, which is 0 by
 * default.
 */
package com.velvivio.zcbproject.operation.ui.article

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `EvalutionVideoCommenActivity$$ARouter$$Autowired`() : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as EvalutionVideoCommenActivity
        target.id = target.intent.getIntExtra("id", target.id)
    }
}
