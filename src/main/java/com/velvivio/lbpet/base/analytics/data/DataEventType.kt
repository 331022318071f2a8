/*
 * The kinds of event passed to AnalyticsManager.track.
 */
package com.velvivio.lbpet.base.analytics.data

/**
 * 埋点事件类型
 */
enum class DataEventType {
    CLICK,
    PAGE_VIEW
}
