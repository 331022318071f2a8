package com.velvivio.lbpet.base.event

/**
 * 关注/粉丝数量事件, type 0=关注 1=粉丝
 */
class FocusEvent(var type: Int, var count: Int) {
}
