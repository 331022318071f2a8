/*
 * Assigns the key_pet_no intent extra to a LightHeatmapActivity. ARouter finds this ISyringe by
 * its class name when the activity calls inject in onCreate.
 */
package com.velvivio.zcbproject.operation.ui.sports

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LightHeatmapActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService:SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as LightHeatmapActivity

        // When there are no extras, or the key is absent, the field keeps its current value.
        substitute.key_pet_no = if (null == substitute.intent.extras) substitute.key_pet_no else substitute.intent.extras!!.getString("key_pet_no",substitute.key_pet_no)
    }
}
