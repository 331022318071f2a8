/*
 * ARouter injector for CommCertResultActivity: inject casts the object to that activity and sets
 * its petNo from the "petNo" intent extra, keeping the current value when the extra or extras are
 * absent.
 */
package com.velvivio.zcbproject.petcert.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `CommCertResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService:SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = `object` as CommCertResultActivity
        substitute.petNo = substitute.intent.extras?.getString("petNo", substitute.petNo) ?:substitute.petNo
    }
}
