/*
 * Config lookup request by city, config type and device type; every field starts null, including
 * configType.
 */
package com.velvivio.lbpet.base.model

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel

class ConfigCustomModel : BaseHttpRequestModel() {
    /**
     * 线下城市id
     */
    var cityId: String? = null

    /**
     * 配置类型 2 自定义配置
     */
    var configType: Int? = null

    /**
     * 设备类型
     */
    var deviceType: Int? = null
}
