package com.velvivio.lbpet.base.event

import com.velvivio.lbpet.base.dto.AllCityListDto

/**
 * 首次获取城市
 */
class FristGetCityIdEvent(var dto: AllCityListDto) {
}
