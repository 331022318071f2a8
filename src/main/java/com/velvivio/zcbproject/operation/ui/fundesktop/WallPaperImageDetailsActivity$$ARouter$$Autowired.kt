/*
 * Copies the launch extras pushId, id and tagId from a WallPaperImageDetailsActivity's intent into
 * its fields. When an extra is missing, the field keeps its current value as the default. ARouter
 * runs inject when the activity calls ARouter.inject(this).
 */
package com.velvivio.zcbproject.operation.ui.fundesktop

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 将intent中的参数注入到WallPaperImageDetailsActivity的字段
 */
class `WallPaperImageDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // The serialization service is looked up on every inject, but each field below is filled
        // the same way whether or not it is found.
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type fails here with a ClassCastException.
        val substitute = target as WallPaperImageDetailsActivity
        if (null != serializationService) {
            substitute.pushId = substitute.intent?.getLongExtra("pushId", substitute.pushId)!!
        } else {
            substitute.pushId = substitute.intent?.getLongExtra("pushId", substitute.pushId)!!
        }
        if (null != serializationService) {
            // The extra key "id" is written to the id_2 field.
            substitute.id_2 = substitute.intent?.getIntExtra("id", substitute.id_2)!!
        } else {
            substitute.id_2 = substitute.intent?.getIntExtra("id", substitute.id_2)!!
        }
        if (null != serializationService) {
            substitute.tagId = substitute.intent?.getIntExtra("tagId", substitute.tagId)!!
        } else {
            substitute.tagId = substitute.intent?.getIntExtra("tagId", substitute.tagId)!!
        }
    }
}
