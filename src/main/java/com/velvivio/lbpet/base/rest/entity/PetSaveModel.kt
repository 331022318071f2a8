/*
 * Holds the pet details of a registration request as mutable properties on top of BaseReq, with no
 * logic of its own. Callers fill the fields and read them back.
 */
package com.velvivio.lbpet.base.rest.entity

import com.velvivio.lbpet.base.bean.PetAgeChoiceBean

class PetSaveModel : BaseReq() {
    /**
     * 昵称
     */
    var nickname: String? = null

    /**
     * 性别
     */
    var sex  : Int? = 0

    /**
     *   年龄
     */
    var selectPetAge : Float  = 0.0f
    /**
     * 选择的年龄段
     */
    var selectAgeBean: PetAgeChoiceBean?  = null
    /** 体长 */
    var bodyLength: Int? = null
    /** 体高 */
    var bodyHeight: Int? = null
    /**
     * 性情
     */
    var aggressive: Int? = null

    /**
     * 养犬用途
     */
    var purpose: Int? = null

    /**
     * 左侧照片
     */
    var photoLeft: String? = null

    /**
     * Unlike the nullable photoLeft, this companion field is non-null and starts as an empty
     * string, so reading it needs no null check. photoFrontFull and photoRightFull follow the same
     * rule.
     */
    var photoLeftFull: String = ""

    /**
     * 正面照片
     */
    var photoFront: String? = null

    var photoFrontFull: String = ""

    /**
     * 右侧照片
     */
    var photoRight: String? = null

    var photoRightFull: String = ""

    /**
     * 地址ID
     */
    var addressId: Long? = null

    /**
     * 联系人电话号码
     */
    var phone: String? = null

    /**
     * 犬只编号
     */
    var petNo: String? = null

    /**
     * 品种
     */
    var breed: Int? = 0

    /**
     * 品种说明
     */
    var breedStr: String = ""


    /**
     * 品种 其他 说明
     */
    var breedOther: String? = null

    /**
     * 颜色
     */
    var color: Int? = 0

    /**
     * 其他颜色说明
     */
    var colorOther: String? = null

    /**
     * 出生日期
     */
    var birthday : String? = null

    /**
     * 检疫证号
     */
    var quarantineNo : String? = null

    /**
     * 检疫证号 开始时间
     */
    var quarantineTime : String? = null

    /**
     * 检疫证图片
     */
    var photoQuarantine : String? = null

    /**
     * Unlike the other three Full photo fields, this one is nullable and starts as null.
     */
    var photoQuarantineFull : String? = null

    /**
     * 绝育证号
     */
    var sterilizationNo : String? = null

}
