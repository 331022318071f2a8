/*
 * Debounces view clicks: the view keeps its interval and last click time in tags, and the listener
 * runs the block only after enough time has passed.
 */
package app.media

import android.util.Log
import android.view.View

fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    this.setTag(1123461123, time)
    setOnClickListener {
        if (isClickAllowed()) block(it as T) else Log.i("devtag", "点击过快")
    }
}
fun <T : View> T.isClickAllowed(): Boolean {
    val currentTime = System.currentTimeMillis()
    val lastClickTime = if (getTag(1123460103) != null) getTag(1123460103) as Long else -601L
    val time = if (getTag(1123461123) != null) getTag(1123461123) as Long else 600L//时间间隔 600毫秒
    val isAllowed = currentTime - lastClickTime >= time

    // This is stored even when a click is rejected, so repeated fast taps keep restarting the
    // wait.
    setTag(1123460103, currentTime)
    return isAllowed
}
