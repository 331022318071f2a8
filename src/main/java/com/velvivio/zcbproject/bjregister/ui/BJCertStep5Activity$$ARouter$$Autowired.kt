/*
 * Copies launch extras into a BJCertStep5Activity when ARouter injects it. optType and isUnit fall
 * back to the field's current value when their extra is absent. petNo is always overwritten with
 * the "petNo" string extra, so it becomes null when that extra is missing.
 */
package com.velvivio.zcbproject.bjregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BJCertStep5Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        val substitute: BJCertStep5Activity = target as BJCertStep5Activity;
        substitute.optType = substitute.getIntent().getIntExtra("optType", substitute.optType);
        substitute.petNo = substitute.getIntent().getStringExtra("petNo");
        substitute.isUnit = substitute.getIntent().getBooleanExtra("KEY_IS_UNIT", substitute.isUnit);
    }
}
