package com.velvivio.zcbproject.taregister.ui

import android.text.TextUtils
import android.widget.LinearLayout
import com.velvivio.lbpet.base.dto.AdvertisingDto
import com.velvivio.lbpet.base.router.page.CertNavigator

class AdClickListener(private val dto: AdvertisingDto, private val activity: TACertResultActivity) : (LinearLayout) -> Unit {

    override fun invoke(p1: LinearLayout) {
        // Ads without a uri do nothing when their container is tapped.
        if (!TextUtils.isEmpty(dto.uri)) {
            CertNavigator.openUri(activity, dto.uri)
        }
    }
}
