/*
 * Listener for the dialog shown on Android R and later when all-files access is lacking: sure
 * opens this package's all-files access settings and waits for a result, and cancel does nothing.
 */
package com.velvivio.lbpet.base

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.velvivio.lbpet.base.utils.DialogUtils

class CommWebViewActivityInitView6GrantedConfirm(private val activity: CommWebViewActivity) : DialogUtils.OnCommConfirmListener {
    override fun onSure() {
        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
        intent.data = Uri.parse("package:" + activity.baseContext.getPackageName())
        activity.startActivityForResult(intent, 11001)
    }

    override fun onCancle() {}
}
