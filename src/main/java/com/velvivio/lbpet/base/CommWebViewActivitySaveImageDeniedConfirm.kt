/*
 * Confirm listener for the storage-denied dialog: sure opens permission settings through
 * PPermissionUtils, and cancel does nothing.
 */
package com.velvivio.lbpet.base

import com.ypx.imagepicker.utils.PPermissionUtils
import com.velvivio.lbpet.base.utils.DialogUtils

class CommWebViewActivitySaveImageDeniedConfirm(private val activity: CommWebViewActivity) : DialogUtils.OnCommConfirmListener {
    override fun onSure() {
        PPermissionUtils(activity).gotoPermissionSet()
    }

    override fun onCancle() {}
}
