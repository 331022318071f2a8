/*
 * Copies the pushId, id and tagId intent extras into WallPaperDetailsActivity when it calls
 * ARouter inject, and fetches the SerializationService without using it.
 */
package com.velvivio.zcbproject.operation.ui.fundesktop

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WallPaperDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as WallPaperDetailsActivity
        // Each read passes the field's current value as the default, so a missing extra leaves the
        // field unchanged.
        substitute.pushId = substitute.intent.getLongExtra(
                "pushId", substitute.pushId)

        // The extra key is "id", but it is stored in id_2.
        substitute.id_2 = substitute.intent.getIntExtra(
                "id", substitute.id_2)

        substitute.tagId = substitute.intent.getIntExtra(
                "tagId", substitute.tagId)

    }
}
