/*
 * Request that extends BaseReq and adds an annual survey for a pet: photo references, fee,
 * quarantine number, body measurements and a vaccination flag.
 */
package com.velvivio.lbpet.base.model

import com.velvivio.lbpet.base.rest.entity.BaseReq

class PetAnnualSurveyAddModel : BaseReq() {
    var list: List<Int>? = null
    var petNo: String? = null
    var photoFront: String? = null
    var photoLeft: String? = null
    var photoQuarantine: String? = null
    var photoRight: String? = null
    var annualSurveyFee: Int? = null
    var quarantineNo: String? = null
    /**
     * These default to 0 rather than null, so an unset measurement cannot be told apart from a
     * real zero.
     */
    var bodyLength: Int = 0
    var bodyHeight: Int = 0
    var conveniencePointId: String? = null
    var inoculateFlag: Boolean = false
}
