/*
 * Opens the advertisement's uri in the common web view when the ad layout is clicked. An empty or
 * null uri makes the click do nothing.
 */
package com.velvivio.zcbproject.taregister.ui

import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.text.TextUtils
import android.widget.LinearLayout
import com.velvivio.lbpet.base.dto.AdvertisingDto

class AdClickListener(private val dto: AdvertisingDto, private val activity: TACertResultActivity) : (LinearLayout) -> Unit {

    override fun invoke(p1: LinearLayout) {
        if (!TextUtils.isEmpty(dto.uri)) {
            ZCBRouter.toCommonWebViewActivity(activity, dto.uri)
        }
    }
}
