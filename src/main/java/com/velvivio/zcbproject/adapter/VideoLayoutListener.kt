package com.velvivio.zcbproject.adapter

import android.view.ViewTreeObserver
import cn.jzvd.JZVideoPlayer
import com.velvivio.zcj_common_libs.video.MyJZVideoPlayerStandard

/**
 * Runs on every global layout pass. A screen x below zero or a y at or below zero counts as off screen.
 */
internal class VideoLayoutListener(private val video: MyJZVideoPlayerStandard) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val location = IntArray(2)
        video.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]

        // pause playback once the player has moved off screen
        if (x < 0 || y <= 0) {
            if (video.currentState == JZVideoPlayer.CURRENT_STATE_PLAYING) {
                JZVideoPlayer.goOnPlayOnPause()
            }
        }
    }
}
