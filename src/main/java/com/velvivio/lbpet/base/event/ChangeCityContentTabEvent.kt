package com.velvivio.lbpet.base.event

/**
 * 切换同城内容tab
 */
class ChangeCityContentTabEvent(var position: Int) {
}
