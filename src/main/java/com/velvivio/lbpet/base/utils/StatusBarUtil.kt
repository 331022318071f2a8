package com.velvivio.lbpet.base.utils

import android.app.Activity
import android.view.View

/**
 * Status bar looks.
 */
object StatusBarUtil {

    /** Dark status bar icons over a light background. */
    @JvmStatic
    fun StatusBarLightMode(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
