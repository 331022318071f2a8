/*
 * Mutable width and top pair, both 0 until a sender assigns them.
 */
package com.velvivio.lbpet.base.event

/**
 * 爱宠引导位置
 */
class LoveGuideEvent {
    var width: Int = 0
    var top: Int = 0
}
