/*
 * Provides two navigation helpers that each build an ARouter postcard for a fixed path and attach
 * the caller's values as named extras. Each helper then starts the target page from the given
 * context, and the object keeps no state between calls.
 */
package com.velvivio.lbpet.base.router.certcomm

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.zcj_common_libs.utils.LogUtil

object CertCommRouter {

    /**
     * 免疫接种点列表
     */
    fun toImmunityPointUI(
        ctx: Activity,
        optType: Int = 0,
        oldId: String? = null,
        policeStationId: String? = null,
        districtId: String? = null,
        streetId: String? = null,
        isReissue: Boolean? = false
    ) {
        // A null isReissue is sent as false, so the page always receives a Boolean. The nullable
        // ids are attached as they are, null included.
        ARouter.getInstance()
            .build("/certcomm/immu/point")
            .withInt("optType", optType)
            .withString("oldId", oldId)
            .withString("policeStationId", policeStationId)
            .withString("districtId", districtId)
            .withString("streetId", streetId)
            .withBoolean("isReissue", isReissue ?: false)
            .navigation(ctx)
    }

    /**
     * 认证完成结果页面
     */
    fun toCertResultUI(ctx: Context?, petNo: String? = null) {
        LogUtil.e("petNo " + petNo)
        ARouter.getInstance()
            .build("/cert/result")
            .withString("petNo", petNo)
            .navigation(ctx)
    }
}
