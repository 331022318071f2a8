/*
 * Callback for an advertising request made by ZhuZhouCertResultActivity; the type it is built with
 * decides what a reply is used for.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.dto.AdvertisingDto

class ZhuZhouCertResultActivityFetchAd1(
    private val type: Int,
    private val outer: ZhuZhouCertResultActivity
) : RestCallback<AdvertisingDto?>() {
    override fun success(it: AdvertisingDto?) {
        if (it != null) {
            // Type 1 only stores coverId in adUrl; any other type refreshes the ad view. Null
            // replies and errors are ignored.
            if (type == 1) {
                outer.adUrl = it.coverId
            } else {
                outer.updateAdvertisingUI(it)
            }

        }
    }

    override fun error(code: String?, errorMsg: String?) {
    }
}
