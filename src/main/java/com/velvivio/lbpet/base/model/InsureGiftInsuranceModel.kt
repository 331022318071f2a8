/*
 * Gift-insurance request built on BaseReq rather than BaseHttpRequestModel; giftChannel defaults
 * to 1.
 */
package com.velvivio.lbpet.base.model

import com.velvivio.lbpet.base.rest.entity.BaseReq

class InsureGiftInsuranceModel : BaseReq() {

    /**
     * 中台配置的渠道
     */
    var giftChannel: Int? = 1

    var orderNo: String? = null

    var deviceId: String? = null

    var petNo: String? = null
}
