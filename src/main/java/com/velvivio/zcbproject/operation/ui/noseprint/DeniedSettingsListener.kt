/*
 * When the confirm dialog is accepted, opens the system app-details settings page for this package
 * so the user can grant the denied permissions there; cancelling does nothing.
 */
package com.velvivio.zcbproject.operation.ui.noseprint

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.velvivio.lbpet.base.utils.DialogUtils

class DeniedSettingsListener(private val activity: CaptureNoseprintHomeActivity) : DialogUtils.OnCommConfirmListener {
    override fun onSure() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }

    override fun onCancle() {}
}
