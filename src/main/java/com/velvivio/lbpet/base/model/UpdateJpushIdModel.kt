/*
 * Request carrying a push registration id and a nullable phoneManufacturer code that defaults to 0
 * rather than null.
 */
package com.velvivio.lbpet.base.model

import com.velvivio.lbpet.base.rest.entity.BaseReq

class UpdateJpushIdModel : BaseReq(){
    var pushRegisterId: String? = null
    var phoneManufacturer: Int? = 0
}
