package com.velvivio.lbpet.base.event

/**
 * 领取活动优惠券事件
 */
class ReceiveActivityCouponEvent(var id: Long?, var issueType: Int?) {
}
