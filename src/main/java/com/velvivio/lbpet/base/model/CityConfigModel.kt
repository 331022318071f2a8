package com.velvivio.lbpet.base.model

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel

/**
 * 线下城市自定义配置
 */
class CityConfigModel : BaseHttpRequestModel() {

    /**
     * 线下开通城市id
     */
    var cityId: String? = null

    /**
     * 设备类型 1APP 2公众号 3小程序
     */
    var deviceType: Int? = null

    /**
     * 配置类型 2自定义
     */
    var configType: Int = 2

}
