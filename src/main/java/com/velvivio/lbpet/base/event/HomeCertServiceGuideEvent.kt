/*
 * Mutable width and top pair, both 0 until a sender assigns them.
 */
package com.velvivio.lbpet.base.event

/**
 * 首页办证服务引导位置
 */
class HomeCertServiceGuideEvent {
    var width: Int = 0
    var top: Int = 0
}
