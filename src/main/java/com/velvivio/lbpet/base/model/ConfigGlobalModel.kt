package com.velvivio.lbpet.base.model

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel

/**
 * 查询全局级配置
 */
class ConfigGlobalModel : BaseHttpRequestModel() {

    /**
     * 设备类型 1APP 2公众号 3小程序
     */
    var deviceType: Int? = null

    /**
     * 线下开通城市id
     */
    var cityId: String = "0"

    /**
     * 配置类型 1全局
     */
    var configType: Int = 1

}
