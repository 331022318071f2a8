/*
 * Decides whether the capture guide should be shown, allowing it at most twice and no more than
 * once per 24 hours, with the count and last-shown time kept in ShareUtil. getShowCaptureGuide
 * both answers and records a showing, so each call that returns true uses up one of the two.
 */
package com.velvivio.lbpet.base.utils

object NoseprintGuideManager {
    /**
     * 是否显示引导页
     */
    fun getShowCaptureGuide(): Boolean {
        var hasShow = getHasShowCaptureGuide()

        //需要显示时
        if (!hasShow) {
            //更新显示次数
            val captureGuideCountKey = captureGuideCountKey
            val count = ShareUtil.getInstance().getInt(captureGuideCountKey)

            //保存已展示
            ShareUtil.getInstance().saveInt(captureGuideCountKey, count + 1)
            //保存当前时间
            ShareUtil.getInstance().saveLong(captureGuideLastTimeKey, System.currentTimeMillis())
        }

        return !hasShow
    }


    //已经显示过了
    private fun getHasShowCaptureGuide(): Boolean {

        //判断是否已显示2次
        val captureGuideCountKey = captureGuideCountKey
        val count = ShareUtil.getInstance().getInt(captureGuideCountKey)
        if (count >= 2) {
            return true
        }

        //判断距上次展示是否不足1天
        val lastTime = ShareUtil.getInstance().getLong(captureGuideLastTimeKey)
        // Example: a guide shown once, 25 hours ago, has count 1 and more than 86,400,000 ms
        // elapsed, so it shows again and count becomes 2; from then on it is never shown.
        if (System.currentTimeMillis() - lastTime <= (24 * 60 * 60 * 1000L)) {
            return true
        }

        return false
    }

    //上次鼻纹展示的时间
    private val captureGuideLastTimeKey: String
        get() = "capture_guide_last_time"

    //鼻纹展示的次数
    private val captureGuideCountKey: String
        get() = "capture_guide"
}
