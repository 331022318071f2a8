package com.velvivio.zcbproject.taregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TACertResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as TACertResultActivity
        // Called through ARouter inject. petNo is null when the intent lacks the "petNo"
        // extra.
        substitute.petNo = substitute.intent.getStringExtra("petNo")
    }
}
