/*
 * Opens the WeChat site through a view intent on a dialog click, ignoring which button was
 * pressed.
 */
package com.velvivio.lbpet.base

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

class CommWebViewActivityInstallWechatClick(private val activity: CommWebViewActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val uri = Uri.parse("https://weixin.qq.com/")
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
