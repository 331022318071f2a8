/*
 * When the confirm dialog is accepted, opens the system page for granting this package all-files
 * access, addressed by a "package:" URI; cancelling does nothing.
 */
package com.velvivio.zcbproject.operation.ui.noseprint

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.velvivio.lbpet.base.utils.DialogUtils

class GrantedSettingsListener(private val activity: CaptureNoseprintHomeActivity) : DialogUtils.OnCommConfirmListener {
    override fun onSure() {
        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
        intent.data = Uri.parse("package:" + activity.packageName)
        activity.startActivity(intent)
    }

    override fun onCancle() {}
}
