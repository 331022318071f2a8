package com.velvivio.zcj_common_libs.common.extensions

import android.view.View

fun <T : View> T.click(block: (T) -> Unit) = setOnClickListener {
    @Suppress("UNCHECKED_CAST")
    block(it as T)
}

/** Ignores a click that comes within [time] ms of the previous one on the same view. */
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        val last = getTag(TAG_LAST_CLICK) as? Long
        setTag(TAG_LAST_CLICK, now)
        @Suppress("UNCHECKED_CAST")
        if (last == null || now - last >= time) block(it as T)
    }
}

private const val TAG_LAST_CLICK = 1123460104
