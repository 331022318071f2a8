/*
 * Applies the same gate as the capture guide to the capture notice video, under its own keys and
 * with a limit of three showings, no more than once per 24 hours. getShowCaptureNoticeVideoGuide
 * records a showing whenever it returns true. addCaptureNoticeShowCount can also be called on its
 * own; it counts a showing and restarts the 24-hour wait.
 */
package com.velvivio.lbpet.base.utils

object NoseprintShowCaptureNoticeVideoManager {
    /**
     * 是否显示引导页
     */
    fun getShowCaptureNoticeVideoGuide(): Boolean {
        var hasShow = getHasShowCaptureNotice()

        //需要显示时更新显示次数
        if (!hasShow) {
            addCaptureNoticeShowCount()
        }

        return !hasShow
    }


    //已经显示过了
    private fun getHasShowCaptureNotice(): Boolean {

        //判断是否已显示3次
        val captureGuideCountKey = captureNoticeVideoCountKey
        val count = ShareUtil.getInstance().getInt(captureGuideCountKey)
        if (count >= 3) {
            return true
        }

        //判断距上次展示是否不足1天
        val lastTime = ShareUtil.getInstance().getLong(captureNoticeVideoLastTimeKey)
        if (System.currentTimeMillis() - lastTime <= (24 * 60 * 60 * 1000L)) {
            return true
        }

        return false
    }

    //上次鼻纹展示的时间
    private val captureNoticeVideoLastTimeKey: String
        get() = "capture_notice_video_last_time"

    //鼻纹展示的次数
    private val captureNoticeVideoCountKey: String
        get() = "capture_notice_video_count"


    /**
     * Each call adds one and stamps the current time, so calling it right after
     * getShowCaptureNoticeVideoGuide returned true counts that showing twice.
     */
    fun addCaptureNoticeShowCount() {
        val captureGuideCountKey = captureNoticeVideoCountKey
        val count = ShareUtil.getInstance().getInt(captureGuideCountKey)

        //保存已展示
        ShareUtil.getInstance().saveInt(captureGuideCountKey, count + 1)
        //保存当前时间
        ShareUtil.getInstance().saveLong(
            captureNoticeVideoLastTimeKey, System.currentTimeMillis()
        )
    }

}
