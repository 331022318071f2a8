package com.velvivio.lbpet.base.event

/**
 * 城市选择事件
 */
class CitySelectEvent(var cityId: Int, var cityName: String?) {
}
