/*
 * Holds the data for a pet registration change request as mutable properties with no logic of its
 * own, on top of whatever BaseReq supplies. Callers assign the properties they need directly.
 * Almost every property starts as null and stays null until assigned. The exceptions are
 * sterilizationFlag and disabilityFlag, which start at 0, and districtId, which starts as an empty
 * string.
 */
package com.velvivio.lbpet.base.rest.entity

/**
 * Description:犬只变更注册提交
 */
class PetRegistChangeModel : BaseReq() {
    var petId: Int? = null
    var petNo: String? = null
    var nickname: String? = null
    var quarantineNo: String? = null
    var realname: String? = null
    var phone: String? = null
    var cardType: Int? = null
    var cardNo: String? = null
    var ownerType: Int? = null
    var workUnit: String? = null
    var companyLegalPersonCarded: String? = null
    var departmentName: String? = null
    var job: String? = null
    var companyName: String? = null
    var companySystem: String? = null
    var companyPremisesProof: String? = null
    var companyCertificate: String? = null
    /**
     * addressId is a nullable Long here, while PetRegisterModel declares it as a nullable String,
     * so code moving an address id between the two models has to convert it.
     */
    var addressId: Long? = null
    var streetId: String? = null
    var communityId: String? = null
    var communityStr: String? = null
    var addressDetail: String? = null
    /**
     * A String id and name and an Int policeStationId are kept side by side; assigning one never
     * changes the others.
     */
    var policeStationNewId: String? = null
    var policeStationNewName: String? = null
    var policeStationId: Int? = null
    var addressSource: Int? = null
    var addressImage: String? = null
    var conveniencePointId: Int? = null
    var emergencyPhoneRelation: Int? = null
    var emergencyPhone: String? = null
    var emergencyUser: String? = null
    var breed: Int? = null
    var breedOther: String? = null
    var color: Int? = null
    var colorOther: String? = null
    var headId: String? = null
    var sex: Int? = null
    var purpose: Int? = null
    var birthday: String? = null
    var instructions: String? = null
    var kennelPic: String? = null
    var photoFront: String? = null
    var photoLeft: String? = null
    var photoRight: String? = null
    var photoPurposeProof: String? = null
    var photoPurposeApproval: String? = null
    var photoQuarantine: String? = null
    var cardFront: String? = null
    var cardReverse: String? = null
    /**
     * Starts at 0 instead of null, so a freshly built object already carries a value for this
     * flag, although null can still be assigned because the type is Int?.
     */
    var sterilizationFlag: Int? = 0
    var sterilizationPicture: String? = null
    var sterilizationImage: String? = null
    var sterilizationMedicalCertImage: String? = null
    var disabilityFlag: Int? = 0
    /**
     * Non-null with an empty-string default, unlike the nullable districtId in PetRegisterModel,
     * so readers of this field never get null.
     */
    var districtId: String = ""
    var conveniencePointStr: String? = null
    var conveniencePointAddress: String? = null
    var openCityId: Int? = null
    var disabilityCertificateImage: String? = null
    var onlyConveniencePointChanged :Int?=null
}
