package com.velvivio.lbpet.base.model

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel

/**
 * 配置城市专属专题图H5地址
 */
class CityH5UrlConfigModel : BaseHttpRequestModel() {

    /**
     * 线下开通城市id
     */
    var cityId: String? = null

    /**
     * 设备类型 1APP 2公众号 3小程序
     */
    var deviceType: Int? = null

    /**
     * 配置类型 10=专题图H5地址
     */
    var configType: Int = 10

}
