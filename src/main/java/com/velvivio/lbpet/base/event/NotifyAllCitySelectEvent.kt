package com.velvivio.lbpet.base.event

import com.velvivio.lbpet.base.dto.AllCityListDto

/**
 * 城市选择变化通知
 */
class NotifyAllCitySelectEvent(var dto: AllCityListDto) {
}
