/*
 * Assigns the petNo and cardNo intent extras to a LocationFenceListActivity when ARouter's inject
 * is called on it. initFirst makes that call before getData reads either field.
 */
package com.velvivio.zcbproject.operation.ui.sports

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LocationFenceListActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService:SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as LocationFenceListActivity

        // Each field keeps its existing value when the intent has no extras or lacks that key.
        // Both extras are read as strings.
        substitute.petNo = if (null == substitute.intent.extras) substitute.petNo else substitute.intent.extras!!.getString("petNo",substitute.petNo)
        substitute.cardNo = if (null == substitute.intent.extras) substitute.cardNo else substitute.intent.extras!!.getString("cardNo",substitute.cardNo)
    }
}
