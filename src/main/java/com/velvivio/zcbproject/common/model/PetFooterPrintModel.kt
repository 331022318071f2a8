/*
 * Request that carries a pet number and a date string, both empty by default.
 */
package com.velvivio.zcbproject.common.model

import com.velvivio.lbpet.base.rest.entity.BaseReq

class PetFooterPrintModel : BaseReq() {
    var petNo: String = ""
    var date: String = ""
}
