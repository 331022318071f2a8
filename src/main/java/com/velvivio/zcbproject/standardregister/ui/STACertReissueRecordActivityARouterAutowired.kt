/*
 * Copies the petNo extra from the launching intent into STACertReissueRecordActivity when
 * ARouter's inject is called from its initView.
 */
package com.velvivio.zcbproject.standardregister.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name: activity class name + "$$ARouter$$Autowired"
class `STACertReissueRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
     serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    val target = `object` as STACertReissueRecordActivity
    val extras = target.intent.extras
        // When there are no extras, or no petNo key, the field keeps its current value.
        if (extras == null) { target.petNo =target.petNo  } else {  target.petNo =extras.getString("petNo",target.petNo)  } 
  }
}
