/*
 * Request that carries a pet number and an integer operate code, which is 0 by default.
 */
package com.velvivio.zcbproject.common.model

import com.velvivio.lbpet.base.rest.entity.BaseReq

class PetRealTimeSwitchModel : BaseReq() {
    var petNo: String = ""
    var operate: Int = 0
}
