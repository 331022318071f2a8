package com.velvivio.lbpet.base.event

/**
 * 删除收货地址事件
 */
class DeleteAddressEvent(var id: Long) {
}
