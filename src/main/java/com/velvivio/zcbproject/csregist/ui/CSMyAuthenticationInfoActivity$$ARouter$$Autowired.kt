/*
 * Copies the "nickName" and "headId" intent extras into the matching fields of a
 * CSMyAuthenticationInfoActivity when the activity calls ARouter inject.
 */
package com.velvivio.zcbproject.csregist.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CSMyAuthenticationInfoActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService : SerializationService ? = null

    override fun inject(target : Any ?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        var substitute : CSMyAuthenticationInfoActivity = target as CSMyAuthenticationInfoActivity

        // If the extras bundle or the key is missing, the field keeps its current value, which is
        // "" by default.
        substitute.nickName= substitute.getIntent().getExtras()?.getString("nickName", substitute.nickName)?: substitute.nickName
        substitute.headId= substitute.getIntent().getExtras()?.getString("headId", substitute.headId)?: substitute.headId
    }
}
