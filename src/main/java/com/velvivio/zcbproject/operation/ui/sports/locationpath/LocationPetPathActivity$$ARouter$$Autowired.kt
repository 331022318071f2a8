/*
 * Copies the "petinfoJson" string extra from the launching Intent into a LocationPetPathActivity
 * when ARouter injects it. If the extras are null or lack that key, the field keeps its current
 * value, because getString falls back to the default passed in.
 */
package com.velvivio.zcbproject.operation.ui.sports.locationpath

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LocationPetPathActivity$$ARouter$$Autowired` : ISyringe {
    private  var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target  as  LocationPetPathActivity
        //extras不为空
        target.intent?.extras?.apply {
            substitute.petinfoJson = getString("petinfoJson",substitute.petinfoJson )
        }
    }
}
