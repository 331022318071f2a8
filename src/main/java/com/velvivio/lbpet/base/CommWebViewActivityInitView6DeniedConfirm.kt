/*
 * Listener for the dialog shown when CommWebViewActivityInitView6Listener's permissions are
 * denied: sure opens this package's system app details settings, and cancel does nothing.
 */
package com.velvivio.lbpet.base

import android.content.Intent
import android.net.Uri

import com.velvivio.lbpet.base.utils.DialogUtils

class CommWebViewActivityInitView6DeniedConfirm(private val activity: CommWebViewActivity) : DialogUtils.OnCommConfirmListener {
    override fun onSure() {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.fromParts("package", CommBaseApplication.getInstance().packageName(), null)
        activity.startActivity(intent)
    }

    override fun onCancle() {}
}
