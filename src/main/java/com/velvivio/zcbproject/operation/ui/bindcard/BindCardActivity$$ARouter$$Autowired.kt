/*
 * When ARouter injects a BindCardActivity, this reads the "petInfo" intent extra into the
 * activity's petInfo field.
 */
package com.velvivio.zcbproject.operation.ui.bindcard

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.dto.PetDto

class `BindCardActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BindCardActivity
        // The intent must carry a Serializable PetDto under "petInfo", because the cast goes to a
        // non-null PetDto.
        substitute.petInfo = substitute.intent.getSerializableExtra("petInfo") as PetDto
    }
}
