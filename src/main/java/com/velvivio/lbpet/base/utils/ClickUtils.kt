package com.velvivio.lbpet.base.utils

import android.content.Context
import android.view.View

/**
 * Guards a view against repeated taps: after a tap it stays disabled for the given time.
 */
object ClickUtils {

    @JvmStatic
    fun preventRepeatClick(context: Context, view: View, enableNow: Boolean, time: Long) {
        if (enableNow) {
            view.isEnabled = true
            return
        }
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, time)
    }

    @JvmStatic
    fun preventDoubleClick(context: Context, view: View, enableNow: Boolean, time: Long) {
        preventRepeatClick(context, view, enableNow, time)
    }
}
