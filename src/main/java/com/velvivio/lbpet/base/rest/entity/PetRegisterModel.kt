/*
 * Holds the data for a pet registration request as mutable properties with no logic, on top of
 * what BaseReq provides. Most properties default to null. The two flag fields and the three
 * convenience point text fields have non-null types with defaults, so they hold a value even when
 * never set.
 */
package com.velvivio.lbpet.base.rest.entity

/**
 * Description:犬只注册提交
 */
class PetRegisterModel : BaseReq() {
    var addressDetail: String? = null
    var addressFull: String? = null
    var addressId: String? = null
    var addressImage: String? = null
    var communityId: String? = null
    var conveniencePointId: Int? = null
    var conveniencePointTel: String? = null
    var districtId: String? = null
    var petId: Int? = null
    var petNo: String? = null
    var photoNoseFront: String? = null
    var photoNoseFrontFull: String? = null
    var photoNoseLeft: String? = null
    var photoNoseLeftFull: String? = null
    var photoNoseRight: String? = null
    var photoNoseRightFull: String? = null
    var photoPurposeApproval: String? = null
    var photoPurposeProof: String? = null
    var policeStationId: Int? = null
    /**
     * The type is inferred as a non-null Int from the 0 default, so null cannot be assigned here
     * or to sterilizationFlag below, unlike the change model's nullable sterilizationFlag.
     */
    var quarantineCommitmentLetter = 0
    var sdkPetNo: String? = null
    var sterilizationFlag =0
    var sterilizationImage: String? = null
    var sterilizationMedicalCertImage: String? = null
    var sterilizationPicture: String? = null
    var streetId: String? = null
    /**
     * These are non-null Strings, whereas the change model declares conveniencePointStr and
     * conveniencePointAddress as nullable.
     */
    var conveniencePointStr:String=""
    var conveniencePointAddress:String=""
    var conveniencePointPersons:String=""
}
