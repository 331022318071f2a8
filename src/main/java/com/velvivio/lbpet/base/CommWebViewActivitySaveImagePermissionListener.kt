/*
 * Handles the storage permission result for saving an image: on grant it passes value's string
 * form to saveImageToLocal, and on denial it shows a dialog leading to permission settings.
 */
package com.velvivio.lbpet.base

import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.PermissionUtil

class CommWebViewActivitySaveImagePermissionListener(private val activity: CommWebViewActivity, private val value: Any) : PermissionUtil.IPermissionListener {
    override fun permissionGranted() {
        activity.saveImageToLocal(value.toString())
    }

    override fun permissionDenied() {
        DialogUtils.showCommConfirmDialogNew(activity,"权限申请","您拒绝了本功能需要的数据存取权限申请，将无法使用保存二维码功能","去设置","放弃",CommWebViewActivitySaveImageDeniedConfirm(activity))
    }
}
