/*
 * Request body extending BaseReq with pet, photo, immune and sterilization fields. Most fields are
 * nullable and start as null. The Full photo fields, breedStr and sterilizationFlag have non-null
 * defaults instead.
 */
package com.velvivio.lbpet.base.rest.entity

class PetModifyModel : BaseReq() {
    var petNo: String? = null
    var phone: String? = null
    var quarantineNo: String? = null   // 免疫编码
    var photoQuarantine: String? = null   //免疫照片
    var photoQuarantineFull: String? = null   //免疫照片完整
    var petId: Long? = null
    var headId: String? = null
    var photoFront: String? = null
    /**
     * Each Full photo field defaults to an empty string rather than null, unlike its short
     * counterpart.
     */
    var photoFrontFull: String = ""
    var photoLeft: String? = null
    var photoLeftFull: String = ""
    var photoRight: String? = null
    var photoRightFull: String = ""
    var addressId: String? = null
    var nickname: String? = null
    var sex: Int? = null
    /**
     * Birthday is held as a string here, unlike the Long birthday in ElectronicImmuneModel.
     */
    var birthday: String? = null
    var breed: Int? = null
    var breedStr: String = ""
    var breedOther: String? = null
    var colorOther: String? = null
    var color: Int? = null
    var aggressive: Int? = null
    var purpose: Int? = null
    var sterilizationNo: String? = null  // 绝育证书编码
    /**
     * Non-null flag that starts at 0 until set.
     */
    var sterilizationFlag: Int = 0 // 绝育标识
    var sterilizationImage: String? = null  // 绝育证书照片
    var sterilizationMedicalCertImage: String? = null   // 绝育医院证明照片
}
