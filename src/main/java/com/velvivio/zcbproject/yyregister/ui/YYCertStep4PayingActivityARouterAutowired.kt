/*
 * Copies the optType, petNo and KEY_IS_UNIT extras from the launching intent into
 * YYCertStep4PayingActivity; when an extra is absent, the field keeps its current value.
 */
package com.velvivio.zcbproject.yyregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `YYCertStep4PayingActivity$$ARouter$$Autowired` : ISyringe {

     //声明要用到的Service
     private var serializationService: SerializationService? = null;

     override fun inject(target: Any) {
         serializationService = ARouter.getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService::class.java)
         var substitute: YYCertStep4PayingActivity = target as YYCertStep4PayingActivity
         substitute.optType = substitute.intent.getIntExtra("optType",
                 substitute.optType);
         // petNo is read from the extras Bundle only when one exists, so a null Bundle keeps the
         // old value.
         substitute.petNo = if (null == substitute.intent.extras) substitute.petNo else substitute.intent.extras!!.getString("petNo",
                 substitute.petNo);
         substitute.isUnit = substitute.intent.getBooleanExtra("KEY_IS_UNIT",
                 substitute.isUnit);
    }
}
