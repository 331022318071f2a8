package com.velvivio.zcbproject.taregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 自动注解类
 */
class `TACertStep1AcceptActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * A missing "petNo" extra leaves petNo null. The cast throws if the target is not
     * TACertStep1AcceptActivity.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TACertStep1AcceptActivity
        substitute.petNo = substitute.intent.getStringExtra("petNo")
    }
}
