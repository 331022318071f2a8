/*
 * Fills BreedAnswerActivity.json from the intent's "wxbean" string extra. The current value is
 * kept when the intent has no extras or the key is absent.
 */
package com.velvivio.zcbproject.operation.ui.foodrecomment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BreedAnswerActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Casting to BreedAnswerActivity throws if inject gets any other object.
        val target = `object` as BreedAnswerActivity
        target.json = if (target.intent.extras == null) target.json else target.intent.extras!!
            .getString("wxbean", target.json)
    }

    private var serializationService: SerializationService? = null
}
