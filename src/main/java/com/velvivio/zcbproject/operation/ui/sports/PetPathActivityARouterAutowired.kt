/*
 * Copies PetPathActivity's route arguments from its intent: the "petinfoJson" string extra and the
 * serializable "type" extra.
 */
package com.velvivio.zcbproject.operation.ui.sports

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.bean.PetCardParamBean

/**
 * Autowired注解注入
 */
class `PetPathActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PetPathActivity
        // Keeps the current value when there are no extras or the key is absent.
        substitute.petinfoJson =
            if (null == substitute.intent.extras) substitute.petinfoJson else substitute.intent.extras!!
                .getString("petinfoJson", substitute.petinfoJson)
        val petDto = substitute.intent.getSerializableExtra("type") as PetCardParamBean?
        if (petDto != null) {
            substitute.petDto = petDto
        }
    }
}
