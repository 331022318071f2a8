/*
 * Serializable, mutable record of one pet: owner and region ids, photos, body measurements,
 * quarantine and survey dates, and several status codes. Numeric fields start at 0 and the early
 * text fields at an empty string, so they never read as null. The later description, tag, card and
 * date fields start as null instead. Dates are kept as strings and are not parsed here.
 */
package com.velvivio.lbpet.base.dto

import java.io.Serializable

class ChangshaPetDto : Serializable {
    var id =0
    var userId: Int = 0
    var petNo: String = ""
    var headId: String = ""
    var photoFront: String = ""
    var photoLeft: String = ""
    var photoRight: String = ""
    var provinceId = 0
    var cityId = 0
    var districtId = 0
    var streetId = 0
    var address: String = ""
    var nickname: String = ""
    var sex = 0
    var birthday: String = ""
    var breed = 0
    var color = 0
    var aggressive = 0
    var purpose = 0
    var sterilizationNo: String = ""
    var chipNo: String = ""
    var photoQuarantine: String = ""
    var quarantineNo: String = ""
    var size = 0
    var weight: Int = 0
    var bodyHeight: Int = 0
    var bodyLength: Int = 0
    var bodyDescription: String? = null
    var bluetoothLabel: String? = null
    var cardNo: String? = null
    var authTime: String? = null
    var lastQuarantineTime: String? = null
    var nextQuarantineTime: String? = null
    var lastAnnualSurveyTime: String? = null
    var nextAnnualSurveyTime: String? = null
    var credit: Int = 0
    var petStatus: Int = 0
    var petCardStatus: Int = 0
    var petLostStatus: Int = 0
    var petChangeStatus: Int = 0
    var petTransferStatus: Int = 0

}
