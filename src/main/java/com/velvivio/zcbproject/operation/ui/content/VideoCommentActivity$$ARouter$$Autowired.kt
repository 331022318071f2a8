/*
 * Copies the businessId and commentType intent extras onto the VideoCommentActivity passed to
 * inject, which must be that type or the cast throws. A missing extra leaves the field at its
 * current value.
 */
package com.velvivio.zcbproject.operation.ui.content

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `VideoCommentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as VideoCommentActivity
        substitute.businessId = substitute.intent.getLongExtra("businessId", substitute.businessId)
        substitute.commentType = substitute.intent.getIntExtra("commentType", substitute.commentType)
    }
}
