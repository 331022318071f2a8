/*
 * Click handler that asks ZhuZhouCertResultActivity to dial the point's phone number; it does
 * nothing when the DescriptionDto or its tel is null.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.widget.ImageView
import com.velvivio.lbpet.base.dto.DescriptionDto

class ZhuZhouCertResultActivityShowConveniencePoint12(
    private val descriptionDto: DescriptionDto?,
    private val outer: ZhuZhouCertResultActivity
) :
    Function1<ImageView, Unit> {
    override fun invoke(it: ImageView) {
        descriptionDto?.tel?.let {
            outer.callPhone(it)
        }
    }
}
