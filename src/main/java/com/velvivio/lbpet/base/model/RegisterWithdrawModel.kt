/*
 * Request that adds only a pet number to BaseReq; the number defaults to an empty string rather
 * than null.
 */
package com.velvivio.lbpet.base.model

import com.velvivio.lbpet.base.rest.entity.BaseReq

class RegisterWithdrawModel: BaseReq() {
    var petNo = ""
}
