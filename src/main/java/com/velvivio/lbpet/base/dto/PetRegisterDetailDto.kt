/*
 * Holds one owner's registration detail as plain mutable properties, with the owner's pets in a
 * nested PetListBean list. There are no methods or checks: each property starts as null, zero or
 * an empty list, so an instance can be created empty and filled in one property at a time.
 */
package com.velvivio.lbpet.base.dto

class PetRegisterDetailDto {
    var checkCreateTime: Long? = null
    var checkSubmitTime: Long? = null
    var conveniencePointId: Int? = null
    var conveniencePointName: String? = null
    var conveniencePointStatus: Int? = null
    var ownerType: Int? = null
    var userId: Long? = null
    var realname: String? = null
    var sex: Int? = null
    var phone: String? = null
    var delegation: String? = null
    var operatorName: String? = null
    var workUnit: String? = null
    var job: String? = null
    /**
     * The region ids here mix types (provinceId, districtId and streetId are String, cityId is
     * Int), while the same names in PetListBean are Long, so copying values between the two
     * classes needs a conversion.
     */
    var provinceId: String? = null
    var cityId: Int? = null
    var districtId: String? = null
    var streetId: String? = null
    var addressDetail: String? = null
    var addressFull: String? = null
    var cardType: Int? = null
    var cardNo: String? = null
    var cardFront: String? = null
    var cardReverse: String? = null
    var addressImage: String? = null
    var emergencyUser: String? = null
    var emergencyPhone: String? = null
    var emergencyPhoneRelation: String? = null
    var legalPerson: String? = null
    var legalPhone: String? = null
    var headId: String? = null
    var communityId: String? = null
    var policeStationId: Int? = null
    var checkTime: Long? = null
    var departmentName: String? = null
    var policeStationName: String? = null
    var districtName: String? = null
    var communityName: String? = null
    /**
     * These counters and flags are non-null with a default of 0, so a missing value reads the same
     * as an explicit 0; changeStatus, in contrast, stays nullable.
     */
    var registerStatus: Int = 0
    var petCount: Int = 0
    var studyCount: Int = 0
    var changeStatus: Int? = null
    var fine: Int = 0
    var credit: Int = 0
    var fineCount: Int = 0
    var warningCountCurrent: Int = 0
    var warningCountPermanent: Int = 0
    var quarantineCommitmentLetter: Int = 0
    var statPoliceStationId: Int? = null
    var statPoliceStationName: String? = null
    /**
     * Birthday is a Long here but a String in PetListBean, so the two cannot be compared or copied
     * directly.
     */
    var birthday: Long? = null
    /**
     * Declared non-null and starting as an empty ArrayList, so readers can iterate without a null
     * check; any replacement must also be a non-null List.
     */
    var petList: List<PetListBean> = ArrayList()

    /**
     * One pet record in the owner's list; like the outer class, it only carries mutable, mostly
     * nullable properties.
     */
    class PetListBean {
        var id: Long? = null
        var petNo: String? = null
        var chipNo: String? = null
        var sterilizationNo: String? = null
        var userId: Long? = null
        var createTime: Long? = null
        var authTime: Long? = null
        var provinceId: Long? = null
        var cityId: Long? = null
        var districtId: Long? = null
        var streetId: Long? = null
        var communityId: Long? = null
        var addressDetail: String? = null
        var addressFull: String? = null
        var addressImage: String? = null
        var nickname: String? = null
        var petStatus: Int? = null
        var petCardStatus: Int? = null
        var petChangeStatus: Int? = null
        var petTransferStatus: Int? = null
        var petLostStatus: Int? = null
        var nextQuarantineTime: Long? = null
        var lastQuarantineTime: Long? = null
        var lastAnnualSurveyTime: Long? = null
        var nextAnnualSurveyTime: Long? = null
        var credit: Int? = null
        // Unlike its nullable neighbours, confirmFlag starts at 0 rather than null, though it can
        // still be set to null.
        var confirmFlag: Int? = 0
        var breed: Int? = null
        var breedOther: String? = null
        var color: Int? = null
        var colorOther: String? = null
        var sex: Int? = null
        var birthday: String? = null
        var weight: Int? = null
        var bodyLength: Int? = null
        var bodyHeight: Int? = null
        var size: Int? = null
        var address: String? = null
        var cardNo: String? = null
        var bodyDescription: String? = null
        var aggressive: Int? = null
        var purpose: Int? = null
        var photoPurposeApproval: String? = null
        var photoPurposeProof: String? = null
        var photoInsurancePayment: String? = null
        var photoServicePayment: String? = null
        var photoQuarantine: String? = null
        var quarantineNo: String? = null
        var photoFront: String? = null
        var photoLeft: String? = null
        var photoRight: String? = null
        var headId: String? = null
        var conveniencePointId: Int? = null
        var conveniencePointName: String? = null
        var bluetoothLabel: String? = null
    }
}
