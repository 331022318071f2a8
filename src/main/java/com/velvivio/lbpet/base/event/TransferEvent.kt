package com.velvivio.lbpet.base.event

/**
 * 过户状态变化事件
 */
class TransferEvent(var type: Int, var status: Int = 0, var msg: String? = null) {
}
