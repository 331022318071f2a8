package com.velvivio.zcbproject.taregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 自动注解类
 */
class `TACertStep1Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * Copies the "petNo" extra into petNo, which stays null if absent. A target of any other
     * type makes the cast throw.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TACertStep1Activity
        substitute.petNo = substitute.intent.getStringExtra("petNo")
    }
}
