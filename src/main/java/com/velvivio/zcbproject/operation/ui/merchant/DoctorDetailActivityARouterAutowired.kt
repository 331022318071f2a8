/*
 * Copies the "doctorId" long extra from a DoctorDetailActivity's launch intent into its doctorId
 * field, keeping the field's current value, 0 unless set earlier, when the extra is absent.
 */
package com.velvivio.zcbproject.operation.ui.merchant

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by the class name "<Activity>$$ARouter$$Autowired"
class `DoctorDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    public override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than a DoctorDetailActivity fails this cast with a ClassCastException.
        val substitute: DoctorDetailActivity = target as DoctorDetailActivity
        substitute.doctorId = substitute.getIntent().getLongExtra("doctorId", substitute.doctorId)
    }
}
