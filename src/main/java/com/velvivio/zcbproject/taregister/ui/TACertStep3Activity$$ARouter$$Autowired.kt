/*
 * Copies the optType and petNo extras from the launching intent into the TACertStep3Activity
 * passed to inject, after fetching a SerializationService from ARouter.
 */
package com.velvivio.zcbproject.taregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `TACertStep3Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    public override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: TACertStep3Activity = target as TACertStep3Activity
        val t: TACertStep3Activity = substitute
        // The field's current value is the fallback, so a missing extra keeps it at 0.
        t.optType = t.getIntent().getIntExtra("optType", t.optType)
        t.petNo = t.getIntent().getStringExtra("petNo")
    }
}
