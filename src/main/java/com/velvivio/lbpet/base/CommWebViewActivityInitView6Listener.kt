/*
 * Reacts to a permission request result. On grant it calls initEngine with data's string form,
 * except on Android R and later without all-files access, where it shows a dialog pointing to that
 * setting and returns. On denial a dialog points to the app's settings.
 */
package com.velvivio.lbpet.base

import android.os.Build
import android.os.Environment

import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.PermissionUtil

class CommWebViewActivityInitView6Listener(private val activity: CommWebViewActivity, private val data: Any) : PermissionUtil.IPermissionListener {
    override fun permissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                DialogUtils.showCommConfirmDialogNew(activity, "权限申请", "需要获取非媒体文件目录访问权限,手动开启", "去设置", "放弃", CommWebViewActivityInitView6GrantedConfirm(activity))
                return
            } else {
                activity.initEngine(data.toString())
            }
        } else {
            activity.initEngine(data.toString())
        }
    }

    override fun permissionDenied() {
        DialogUtils.showCommConfirmDialogNew(activity, "权限申请", "您拒绝了本功能需要的鼻纹录入相关权限", "去设置", "放弃", CommWebViewActivityInitView6DeniedConfirm(activity))
    }
}
