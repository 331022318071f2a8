/*
 * Copies route arguments from the target activity's launching intent into its public fields,
 * keeping each field's current value when the extra is absent. DoctorCourseVideoPlayActivity calls
 * this through ARouter inject at the start of initView, before reading those fields.
 */
package com.velvivio.zcbproject.operation.ui.doctor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the activity's fields from the launching intent's extras.
 */
class `DoctorCourseVideoPlayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DoctorCourseVideoPlayActivity
        substitute.pushId = substitute.intent.getLongExtra("pushId", substitute.pushId)
        substitute.doctorId = substitute.intent.getIntExtra("doctorId", substitute.doctorId)
        substitute.id = substitute.intent.getIntExtra("id", substitute.id)
        // A missing extras bundle or a null string both leave searchLabel as it was.
        substitute.searchLabel = substitute.intent.extras?.getString("searchLabel", substitute.searchLabel) ?: substitute.searchLabel
    }
}
