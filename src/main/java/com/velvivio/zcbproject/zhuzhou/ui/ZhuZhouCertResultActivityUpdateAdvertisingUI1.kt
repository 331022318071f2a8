/*
 * Click handler for the ad layout that opens the ad's uri in the common web view screen; a null or
 * empty uri does nothing.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.text.TextUtils
import android.widget.LinearLayout
import com.velvivio.lbpet.base.dto.AdvertisingDto
import com.velvivio.lbpet.base.router.zcb.ZCBRouter

class ZhuZhouCertResultActivityUpdateAdvertisingUI1(
    private val dto: AdvertisingDto,
    private val outer: ZhuZhouCertResultActivity
) :
    Function1<LinearLayout, Unit> {
    override fun invoke(it: LinearLayout) {
        if (!TextUtils.isEmpty(dto.uri)) {
            ZCBRouter.toCommonWebViewActivity(outer, dto.uri)
        }
    }
}
