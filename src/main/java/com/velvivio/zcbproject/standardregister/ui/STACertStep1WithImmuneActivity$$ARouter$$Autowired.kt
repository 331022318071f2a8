/*
 * Copies launch-intent extras into a STACertStep1WithImmuneActivity when ARouter injects it: the
 * "petNo" string and the "KEY_IS_UNIT" boolean.
 */
package com.velvivio.zcbproject.standardregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `STACertStep1WithImmuneActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as STACertStep1WithImmuneActivity
        // With no extras bundle, petNo keeps its current value; getString also falls back to it
        // when the "petNo" key is absent.
        substitute.petNo = substitute.intent.extras.let { if (it == null) substitute.petNo else it.getString("petNo", substitute.petNo) }
        substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT", substitute.isUnit)
    }
}
