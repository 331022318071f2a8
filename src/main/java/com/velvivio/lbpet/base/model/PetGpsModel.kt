/*
 * Request carrying a pet number and card number with two integer codes, mode and optType, which
 * default to 0 and 1.
 */
package com.velvivio.lbpet.base.model

import com.velvivio.lbpet.base.rest.entity.BaseReq

class PetGpsModel : BaseReq(){
    var mode = 0
    var petNo = ""
    var cardNo = ""
    var optType = 1
}
