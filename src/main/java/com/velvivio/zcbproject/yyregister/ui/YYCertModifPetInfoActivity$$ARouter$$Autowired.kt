/*
 * Copies launch extras into a YYCertModifPetInfoActivity when ARouter injects it: "status" goes to
 * ownerAuthStatus, "petNo" to petNo and "KEY_IS_UNIT" to isUnit. Each field keeps its current
 * value when its extra is absent. The cast throws if the argument is any other type.
 */
package com.velvivio.zcbproject.yyregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `YYCertModifPetInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val target = `object` as YYCertModifPetInfoActivity
        target.ownerAuthStatus = target.intent.getIntExtra("status", target.ownerAuthStatus)

        var bundle = target.intent.extras
        target.petNo = if (null == bundle) target.petNo else bundle.getString("petNo", target.petNo)

        target.isUnit = target.intent.getBooleanExtra("KEY_IS_UNIT", target.isUnit)
    }
}
