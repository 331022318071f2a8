package com.velvivio.lbpet.base.event

/**
 * 兑换礼物成功, 携带消耗的花朵数
 */
class ExchangeGiftSuccessEvent(var flowerCount: Int) {
}
