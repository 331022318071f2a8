/*
 * Copies the "petNo" intent extra into DZCertStep2MiddleActivity.mPetNo when ARouter injects that
 * activity. inject first fetches the router's SerializationService into a field. The cast requires
 * obj to be that activity.
 */
package com.velvivio.zcbproject.dzregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DZCertStep2MiddleActivity$$ARouter$$Autowired` : ISyringe {
    
    private var serializationService: SerializationService? = null
    
    override fun inject(obj: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = obj as DZCertStep2MiddleActivity
        // Stays null when the intent has no "petNo" extra.
        substitute.mPetNo = substitute.intent.getStringExtra("petNo")
    }
}
