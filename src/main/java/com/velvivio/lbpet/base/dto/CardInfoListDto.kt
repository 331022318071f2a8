/*
 * Mutable holder for one card's owner, pet, binding and expiry display data; it has no logic, and
 * every field is set and read back as is. Nullable fields start as null, while status, breed and
 * renew start at 0, 0 and false, so an unset value reads the same as a real zero or false. Renewal
 * pricing and card status sit in two nested holders that stay null until assigned.
 */
package com.velvivio.lbpet.base.dto

class CardInfoListDto {

    var petNo: String? = null
    var petNickName: String? = null
    var ownerNickname: String? = null
    var ownerRealName: String? = null
    var ownerUsername: String? = null
    var ownerPhone: String? = null
    var createTime: Long? = null
    var bindTime: Long? = null
    var mac: String? = null
    var bluetoothLabel: String? = null
    var emergencyUser: String? = null
    var emergencyPhone: String? = null
    var iccId: String? = null
    var cardNo: String? = null
    var barcode: String? = null
    var status: Int = 0
    var code: String? = null

    var breed: Int = 0
    var breedOther: String? = null
    var renew: Boolean = false

    var expiryDate: Long? = null
    var expireTips: String? = null
        // 是否过期
    var isExpire: Boolean = false
        // 过期状态
    var expireStatus: Int? = null

    var zcbCardUseRenewInfo: ZcbCardUseRenewInfoBean? = null
    var zcbCardStatusInfo: ZcbCardStatusInfoBean? = null
    var expireShowType: String? = null
    var expireShowTitle: String? = null
    var expireShowContent: String? = null
    var expireShowMoreDetails: Boolean? = null

    class ZcbCardUseRenewInfoBean {

        var id: Int? = null
        var productId: Int = 0
        /**
         * price and originalPrice are Long values that start at 0L; nothing here fixes their unit.
         */
        var price: Long = 0L
        var originalPrice: Long = 0L
        var tips: String? = null
        var cardNo: String? = null
    }

    class ZcbCardStatusInfoBean {
        var cardStatus: Int = 0
        var cardNo: String? = null
    }
}
