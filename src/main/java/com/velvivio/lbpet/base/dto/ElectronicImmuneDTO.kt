/*
 * Holds one electronic immunity certificate application as mutable properties: applicant and pet
 * details, address, status, service point and quarantine records. Most fields are nullable and
 * default to null, but petType starts at 1 (dog), status at 0 (awaiting completion) and
 * conveniencePointId at 0.
 */
package com.velvivio.lbpet.base.dto

/**
 * 电子免疫证
 */
class ElectronicImmuneDTO {
    /**
     * 用户id
     */
    var userId: String? = null

    /**
     * 宠物免疫证编号
     */
    var quarantineNo: String? = null

    /**
     * 宠物类型：
     * 1犬
     * 2猫
     * 0其他
     */
    var petType : Int = 1

    /**
     * 宠物昵称
     */
    var nickname: String? = null

    /**
     * 申报人性别
     */
    var sex: Int? = null

    /**
     * 申报人生日
     */
    var birthday: Long? = null

    /**
     * 申报人手机号
     */
    var phone: String? = null

    /**
     * 宠物品种
     */
    var breed: Int? = null

    /**
     * 品种其他
     */
    var breedOther: String? = null

    /**
     * 宠物颜色
     */
    var color: Int? = null

    /**
     * 颜色其他
     */
    var colorOther: String? = null

    /**
     * 宠物正面照
     */
    var photoFront: String? = null
    /**
     * Province and city ids are Int, while district, street and community ids are String.
     */
    var provinceId: Int? = null
    var cityId: Int? = null
    var districtId: String? = null
    var streetId: String? = null
    var communityId: String? = null
    var addressDetail: String? = null
    var addressDetailFull: String? = null

    /**
     * 申请状态
     * 0待完善
     * 1审核中
     * 2审核通过
     * 3审核未通过
     * 4取消申请
     * 5关闭申请
     */
    var status : Int = 0

    /**
     * 便民服务点id
     */
    var conveniencePointId: Int =0
    var realname :String ? = null
    var headId :String ? = null
    /**
     * 预计签发证书时间
     */
    var expectedTime: Long? = null
    /**
     * Defaults to null rather than an empty list, so check it before iterating.
     */
    var petQuarantineRecords: List<PetQuarantineRecordDTO>? = null
}
