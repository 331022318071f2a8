/*
 * Request body extending BaseReq in which every field is nullable and starts as null, so any field
 * left unset stays null.
 */
package com.velvivio.lbpet.base.rest.entity

class ElectronicImmuneModel: BaseReq() {
    var addressDetail: String? = null
    var birthday: Long? = null
    var petType: Int? = null
    var breed: Int? = null
    var breedOther: String? = null
    var cityId: Int? = null
    var color: Int? = null
    var colorOther: String? = null
    var conveniencePointId: Int? = null
    var provinceId:Int?=null
    /**
     * District, street and community ids are strings here, while province and city ids are
     * integers.
     */
    var districtId: String? = null
    var streetId: String? = null
    var communityId: String? = null
    var nickname: String? = null
    var phone: String? = null
    var photoFront: String? = null
    var realname: String? = null
    var sex: Int? = null
}
