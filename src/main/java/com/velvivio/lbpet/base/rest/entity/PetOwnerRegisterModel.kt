/*
 * Request body extending BaseReq for a pet owner. It holds personal, identity card, address,
 * police station and company details. Card and company fields are nullable and start as null.
 * Address ids, job fields and most flags start as empty strings, zero or false.
 */
package com.velvivio.lbpet.base.rest.entity

class PetOwnerRegisterModel : BaseReq() {

    var realname : String? = null
    var emergencyUser : String? = null
    var emergencyPhone : String? = null
    var birthday : String? = null
    var sex : Int? = null
    var cardType : Int? = null
    var cardNo : String? = null
    var isFirstRegister : Boolean = false


    var cardFront : String? = null
    var cardFrontFull : String? = null
    var cardReverse : String? = null
    var cardReverSeFull: String? = null
    var addressId : String? = null
    var addressDetail : String? = null
    var addressImage: String? = null
    var addressSource: Int = 0
    var conveniencePointId: Int? = null
    var conveniencePointName : String? = null
    var policeStationId: Int? = null
    /**
     * The police station is held both as an Int id and as a separate String id with its own name
     * field.
     */
    var policeStationNewId: String?=null
    var policeStationNewName:String? = null
    var policeStationStr= ""

    var isForTransfer: Boolean = false //是否用于转籍

    /**
     * Unlike ElectronicImmuneModel, these ids are non-null and start as empty strings.
     */
    var communityId: String = ""  //小区
    var streetId: String = ""  //街道
    var districtId: String  = ""  //城镇
    var communityStr = ""

    var job = ""  //职业
    var workUnit = ""  //工作单位
    /**
     * Integer codes that start at 0 when not set.
     */
    var emergencyPhoneRelation = 0
    var disabilityCertificateImage = ""
    var disabilityFlag = 0

    //企业信息
    var departmentName: String? = null
    var ownerType: Int? = null
    var legalPerson: String? = null
    var legalPhone: String? = null
    var companyCertificate: String? = null
    var companyName: String? = null
    var companyPremisesProof: String? = null
    var companySystem: String? = null
    var instructions: String? = null//授权说明
    var companyLegalPersonCarded: String? = null
    /**
     * Boolean that starts false until set.
     */
    var hasChangeStreetInfo  = false
    var kennelPic: String? = null    //养犬场卖家证明
    var businessLicenseNo: String? = null    //统一社会信用代码
}
