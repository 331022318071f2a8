/*
 * Request body identifying a guardian to delete by user id, card number and pet number.
 */
package com.velvivio.lbpet.base.model

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel

class DeleteGuardianModel: BaseHttpRequestModel() {

    var guardianUserId: Int? = null// 守护人用户id
    var cardNo: String? = null

    var petNo: String? = null
}
