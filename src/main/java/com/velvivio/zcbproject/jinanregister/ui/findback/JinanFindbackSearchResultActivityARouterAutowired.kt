/*
 * Copies intent extras into the search-result activity's fields when ARouter injects it: key_data
 * into data, KEY_IS_UNIT into isUnit, and id into businessLicenseNo.
 */
package com.velvivio.zcbproject.jinanregister.ui.findback

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.dto.RetrieveCheck2DTO
import java.util.ArrayList

class `JinanFindbackSearchResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as JinanFindbackSearchResultActivity

        // Null when the key_data extra is missing.
        substitute.data = substitute.intent.getSerializableExtra("key_data") as ArrayList<RetrieveCheck2DTO>?
        substitute.isUnit = substitute.intent.getBooleanExtra(
            "KEY_IS_UNIT",
            substitute.isUnit
        )
        // A missing or null id extra keeps the field's current value.
        substitute.businessLicenseNo =
            substitute.intent.extras?.getString("id", substitute.businessLicenseNo) ?: substitute.businessLicenseNo
    }
}
