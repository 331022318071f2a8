/*
 * Mutable request body extending BaseHttpRequestModel, where numeric fields start at zero and
 * strings start empty.
 */
package com.velvivio.lbpet.base.model

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel

class WxChatRegisterModel: BaseHttpRequestModel() {
    var cityId = 0
    var newCity = 0
    var openId = ""
    var phone = ""
    var code = ""
}
