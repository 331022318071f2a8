/*
 * Request that carries a pet number and an integer mode, which is 0 by default.
 */
package com.velvivio.zcbproject.common.model

import com.velvivio.lbpet.base.rest.entity.BaseReq

class PetGpsModel : BaseReq() {
    var petNo: String = ""
    var mode: Int = 0
}
