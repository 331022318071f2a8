package com.velvivio.lbpet.base.event

import com.velvivio.lbpet.base.dto.UserAddressDto

/**
 * 编辑收货地址事件
 */
class EditAddressEvent(var dto: UserAddressDto?) {
}
