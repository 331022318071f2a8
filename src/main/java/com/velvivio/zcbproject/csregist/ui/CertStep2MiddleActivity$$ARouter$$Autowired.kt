/*
 * Runs when ARouter injects into a CertStep2MiddleActivity. It copies the launching intent's
 * "petNo" extra into petNo, and keeps the current value when the extras or that key are missing.
 */
package com.velvivio.zcbproject.csregist.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

    class `CertStep2MiddleActivity$$ARouter$$Autowired`: ISyringe {

        private var serializationService: SerializationService? = null

        override fun inject(target: Any?) {
            serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
            val substitute = target as CertStep2MiddleActivity
            substitute.petNo = substitute.intent.extras?.getString("petNo", substitute.petNo) ?: substitute.petNo
        }
    }
