package com.velvivio.zcbproject.bean

import com.velvivio.lbpet.base.utils.StringUtils
import java.io.Serializable

/**
 * 功能描述：宠物信息
 */
class OrtherPetInfoBean : Serializable {
    /**
     * No serialVersionUID is declared, so adding, removing or retyping a field changes the
     * computed one and copies serialized before that no longer read back.
     */
    var id: Int = 0
    var petNo: String = ""//宠物编号
    var aggressive: Int = 0//攻击性
    var bodyHeight: Int = 0//身高
    var bodyLength: Int = 0//身长
    var weight: Int = 0//体重
    var sex: Int = 0//性别
    var size: Int = 0//体型
    var petStatus: Int = 0//宠物状态
    var purpose: Int = 0//宠物用途
    var credit: Int = 0//信誉
    var breed: Int = 0//品种
    var color: Int = 0//颜色
    var userId: Int = 0//该用户id

    var cityId: Int = 0
    var districtId: Int = 0
    var provinceId: Int = 0
    var streetId: Int = 0


    // 读取时经 StringUtils.isNotNullString 处理
    var headId: String? = ""
        get() = StringUtils.isNotNullString(field)

    /**
     * These default to empty but stay nullable, so an explicit null is kept and readers still have
     * to handle it.
     */
    var photoFront: String? = ""//正面照
    var photoLeft: String? = ""//侧面照
    var photoRight: String? = "" //反面照
    var address: String? = ""//宠物家庭地址
    var nickname: String? = ""//宠物名称
    var birthday: String? = ""//发生日期
    var sterilizationNo: String? = ""//绝育证
    var chipNo: String? = ""//芯片
    var petCardStatus: Int = 0 //是否有电子证
    var photoQuarantine: String? = ""//检疫证
    var quarantineNo: String? = ""//检疫证编号
    var bodyDescription: String? = ""//身体描述
    /**
     * Kotlin exposes this to Java as isSelect() and setSelect(), not getIsSelect().
     */
    var isSelect: Boolean = false//是否选中

    // 读取时经 StringUtils.isNotNullString 处理
    var bluetoothLabel: String? = ""
        get() = StringUtils.isNotNullString(field)

    //证书编号
    var cardNo: String? = ""
    var authTime: String? = ""

    var petLostStatus: Int = 0//暂时丢失
    var petTransferStatus: Int = 0//转交
    var petChangeStatus: Int = 0//转交


    //宠物检疫时间和年检时间
    var lastQuarantineTime: String? = ""

    var nextQuarantineTime: String? = ""

    var lastAnnualSurveyTime: String? = ""

    var nextAnnualSurveyTime: String? = ""

}
