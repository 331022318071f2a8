/*
 * Copies routed intent extras into SelectDogBreedActivity: inject casts its target to that
 * activity, fetches ARouter's serialization service and reads the "type" int extra into the
 * activity's type field.
 */
package com.velvivio.zcbproject.operation.ui.pet

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectDogBreedActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? =null
    override fun inject(`object`: Any?) {
        serializationService= ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as SelectDogBreedActivity

        // When the extra is missing, the field keeps its current value, 0 by default.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)

    }


}
