/*
 * Exposes the city id-to-name map under two names that refer to one map.
 */
package com.velvivio.lbpet.base.config

object CityConfig {

    //城市 id 与城市名
    val cityNames: Map<Int, String> = Constants.CITY_MAP

    val CITY_NAMES: Map<Int, String> = cityNames
}
