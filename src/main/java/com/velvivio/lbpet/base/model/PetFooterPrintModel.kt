/*
 * Request naming a pet and card for a given date; all three fields default to empty strings, not
 * null.
 */
package com.velvivio.lbpet.base.model

import com.velvivio.lbpet.base.rest.entity.BaseReq

class PetFooterPrintModel : BaseReq(){
    var petNo = ""
    var date = ""
    var cardNo = ""
}
