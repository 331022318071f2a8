/*
 * Fills DoctorInfoActivity.doctorId from the intent's "doctorId" extra, with the field's current
 * value as the default. It also looks up ARouter's SerializationService.
 */
package com.velvivio.zcbproject.operation.ui.doctor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DoctorInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws if inject is given anything other than a DoctorInfoActivity.
        val substitute = target as DoctorInfoActivity
        substitute.doctorId = substitute.intent.getIntExtra("doctorId", substitute.doctorId)
    }
}
