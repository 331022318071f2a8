package com.velvivio.lbpet.base.event

/**
 * 切换首页tab
 */
class ToMainTabEvent(var position: Int) {
}
