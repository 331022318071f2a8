/*
 * Copies the "optType" and "petNo" intent extras into a WHCertStep5Activity's fields when inject
 * is called. Each field keeps its current value when its extra is missing. It also fetches
 * ARouter's SerializationService.
 */
package com.velvivio.zcbproject.whregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `WHCertStep5Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    public override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: WHCertStep5Activity = target as WHCertStep5Activity
        substitute.optType = (substitute.getIntent().getIntExtra("optType", substitute.optType))
        // When the intent has no extras bundle at all, petNo is left as it is rather than read.
        substitute.petNo = (if(substitute.getIntent().getExtras() == null) substitute.petNo else substitute.getIntent().getExtras()!!.getString("petNo", substitute.petNo))
    }
}
