/*
 * Unlike the other requests, this extends BaseHttpRequestModel. It carries an openId, phone and
 * code as non-null strings that default to empty.
 */
package com.velvivio.lbpet.base.model

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel

class WeChatBindModel: BaseHttpRequestModel() {
    var openId: String = ""
    var phone: String = ""
    var code: String = ""
}
