/*
 * A lazily created, process-wide instance handles events. track writes each event type and its
 * properties to the log. androidId reads the device's ANDROID_ID and returns an empty string when
 * the system gives none.
 */
package com.velvivio.lbpet.base.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.analytics.data.DataEventType
import com.velvivio.zcj_common_libs.utils.LogUtil
import org.json.JSONObject

/**
 * 埋点管理：记录事件（类型 + 属性）
 */
class AnalyticsManager private constructor(context: Context) {
    /**
     * Only the application context is kept, so the long-lived singleton holds no activity.
     */
    private val appContext: Context = context.applicationContext ?: context

    fun track(type: DataEventType, properties: JSONObject) {
        LogUtil.e("track", "$type $properties")
    }

    val androidId: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    companion object {
        @Volatile
        private var instance: AnalyticsManager? = null

        /**
         * Double-checked creation: the volatile field is read without a lock, and only the first
         * caller builds the instance. Context arguments from later calls are ignored.
         */
        @JvmStatic
        fun sharedInstance(context: Context?): AnalyticsManager =
            instance ?: synchronized(this) {
                // A null context falls back to the application instance.
                instance ?: AnalyticsManager(context ?: CommBaseApplication.getInstance()).also { instance = it }
            }
    }
}
