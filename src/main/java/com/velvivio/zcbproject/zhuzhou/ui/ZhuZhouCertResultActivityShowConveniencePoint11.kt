/*
 * Click handler for an ImageView that opens the immunity place detail screen for one convenience
 * point.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.widget.ImageView
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.router.zhuzhou.ZhuZhouRouter

class ZhuZhouCertResultActivityShowConveniencePoint11(
    private val dto: DescriptionDto,
    private val outer: ZhuZhouCertResultActivity
) :
    Function1<ImageView, Unit> {
    override fun invoke(it: ImageView) {
        val latitude = dto.latitude
        val longitude = dto.longitude
        // A null name or address is passed as an empty string; latitude and longitude are passed
        // unchanged.
        ZhuZhouRouter.toImmunityPlaceDetailActivity(outer, dto.name ?: "", dto.address ?: "", latitude, longitude)
    }
}
