/*
 * Persists per-id popup bookkeeping in ShareUtil: how many times a popup was shown, when it was
 * last shown, and whether its reward was claimed. Each value lives under a key made from a fixed
 * prefix plus the id, so a null id produces the literal suffix "null" and all null ids share the
 * same entries.
 */
package com.velvivio.lbpet.base.utils

object ActivityCouponCacheManager {
    /**
     * 获取某个id信息框显示次数
     */
    fun getShowTimes(id:String?): Int {
        val key = getShowTimesKey(id)
        var times = ShareUtil.getInstance().getInt(key)
        // A stored negative count is rewritten as 0 and persisted, so later reads and addShowTime
        // start from zero.
        if (times < 0) {
            ShareUtil.getInstance().saveInt(key, 0)
            times = 0
        }
        return times
    }

    /**
     * 指定id信息框显示时间戳
     */
    fun getShowTimestamp(id:String): Long {
        val key = getShowTimestampKey(id)
        return ShareUtil.getInstance().getLong(key)
    }

    private fun getShowTimestampKey(id:String?): String {
        return "showTimestamp${id}"
    }

    /**
     * 增加显示次数并记录显示时间戳
     */
    fun addShowTime(id:String?) {
        val key = getShowTimesKey(id)
        var times = ShareUtil.getInstance().getInt(key)
        if (times < 0) {
            times = 0
        }
        // The count and the timestamp are written together, so the timestamp always reflects the
        // latest counted showing.
        ShareUtil.getInstance().saveInt(key, ++times)
        ShareUtil.getInstance().saveLong(getShowTimestampKey(id), System.currentTimeMillis())
    }

    private fun getShowTimesKey(id:String?): String {
        return "showTimes${id}"
    }

    private fun getHasReceivedKey(id:String?): String {
        return "hasReceived${id}"
    }

    /**
     * 是否领取过福利
     */
    fun hasReceived(id:String?): Boolean {
        val key = getHasReceivedKey(id)
        return ShareUtil.getInstance().getBoolean(key)
    }

    /**
     * 保存福利已领取字段
     */
    fun saveReceived(id:String?) {
        val key = getHasReceivedKey(id)
        ShareUtil.getInstance().saveBoolean(key, true)
    }
}
