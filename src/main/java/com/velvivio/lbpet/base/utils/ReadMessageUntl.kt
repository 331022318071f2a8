package com.velvivio.lbpet.base.utils

import android.app.Activity
import android.content.Context
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.model.ReadSystemMessageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.ypx.imagepicker.utils.PPermissionUtils

/**
 * Marks the pushed message a screen was opened from as read, and asks for notifications to be
 * turned on after the user has written something that will get replies.
 */
object ReadMessageUntl {

    fun readSystemMessage(pushId: Long, context: Context) {
        if (pushId <= 0) {
            return
        }
        val model = ReadSystemMessageModel()
        model.id = pushId
        RestUtil.getZcbPointApi(context).readSystemMessage(model, object : RestCallback<String>() {
            override fun success(t: String?) {
            }
        })
    }

    fun showOpenMessageDialog(activity: Activity) {
        if (PPermissionUtils.cheeckNotificationisEnable(activity)) {
            return
        }
        DialogUtils.deletePetShowDialog(activity, "开启消息通知，及时收到回复", "去开启") {
            PPermissionUtils.gotoNotificationSetting(activity, 105)
        }
    }
}
