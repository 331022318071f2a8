/*
 * Request for a quick mobile login that extends BaseReq, carrying an access token and two city
 * identifiers held as strings.
 */
package com.velvivio.lbpet.base.model

import com.velvivio.lbpet.base.rest.entity.BaseReq

class MobileQuickLoginModel : BaseReq(){
    var accessToken: String? = null
    var cityId: String? = null
    var newCityId: String? = null
}
