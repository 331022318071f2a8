/*
 * Stores the fetched app secret on CaptureNoseprintHomeActivity and then starts its engine, in
 * that order.
 */
package com.velvivio.zcbproject.operation.ui.noseprint

class MerchantConfigCallback(private val activity: CaptureNoseprintHomeActivity) : (String) -> Unit {
    override fun invoke(appSecret: String) {
        activity.appSecret = appSecret
        activity.initEngine()
    }
}
