/*
 * Pet deregistration request: pet number, reason text and reason type, all optional.
 */
package com.velvivio.lbpet.base.rest.entity

/**
 * 犬只注销申请
 */
class RemotePetLogoutModel : BaseReq() {
    var petNo: String? = null
    var reason: String? = null
    var reasonType: Int? = null
}
