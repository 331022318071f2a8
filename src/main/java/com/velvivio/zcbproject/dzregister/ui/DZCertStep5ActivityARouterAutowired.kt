/*
 * Fills DZCertStep5Activity's fields from its intent when ARouter.getInstance().inject(this) runs.
 * optType keeps its current value when the intent has no "optType" extra, while petNo becomes null
 * when there is no "petNo" string extra.
 */
package com.velvivio.zcbproject.dzregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
* 由[ARouter]自动创建。
*
*/
class `DZCertStep5Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DZCertStep5Activity
        val intent = substitute.getIntent()
        substitute.optType = intent.getIntExtra("optType", substitute.optType)
        substitute.petNo = intent.getStringExtra("petNo")
    }
}
