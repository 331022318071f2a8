/*
 * Request carrying an integer operate code with a pet number and card number, defaulting to 0 and
 * empty strings.
 */
package com.velvivio.lbpet.base.model

import com.velvivio.lbpet.base.rest.entity.BaseReq

class PetRealTimeSwitchModel : BaseReq(){
    var operate = 0
    var petNo = ""
    var cardNo = ""
}
