/*
 * Serializable record of one pet's data: identifiers, photo references, body measures, status
 * codes, inspection dates and region ids. Fields that may be absent, such as cardNo,
 * bluetoothLabel, authTime and the survey and quarantine times, are nullable and start as null,
 * while the rest default to 0 or an empty string.
 */
package com.velvivio.zcbproject.common.dto

import java.io.Serializable

class ChangshaPetDto: Serializable {
    var petNo: String = ""
    var headId: String = ""//宠物狗的头像
    var photoFront: String = ""//前方照片
    var photoLeft: String = ""//左侧照片
    var photoRight: String = ""//右侧照片
    var address: String = ""//户籍地址
    var nickname: String = ""//昵称
    /**
     * Breed, sex, color and size are integer codes, not text.
     */
    var breed: Int = 0//品种
    var sex: Int = 0//性别
    var color: Int = 0//颜色
    var size: Int = 0//大小
    var birthday: String = ""//生日
    var sterilizationNo: String = ""//绝育证明编号
    var chipNo: String = ""//芯片编号
    var photoQuarantine: String = ""//检疫证明照片
    var quarantineNo: String = ""//检疫证明编号
    var id: Int = 0
    var userId: Int = 0
    var credit: Int = 0
    var bodyDescription: String? = null
    var bodyLength: Int = 0
    var bodyHeight: Int = 0
    var weight: Int = 0
    var petTransferStatus: Int = 0
    var petChangeStatus: Int = 0
    var petStatus: Int = 0
    var cardNo: String? = null
    var bluetoothLabel: String? = null
    var authTime: String? = null
    var lastAnnualSurveyTime:String? = null// 上次年检时间
    var nextAnnualSurveyTime:String? = null// 下次年检时间
    var lastQuarantineTime:String? = null// 上次检疫时间
    var nextQuarantineTime:String? = null// 下次检疫时间
    var petLostStatus:Int = 0
    var petCardStatus: Int = 0// 定位卡状态
    /**
     * Region ids stay 0 until a value is set.
     */
    var provinceId: Int = 0// 省
    var cityId: Int = 0 // 市
    var districtId: Int = 0// 区
    var streetId: Int = 0
    var purpose: Int = 0
    var aggressive: Int = 0
}
