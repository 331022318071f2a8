/*
 * Holds one pet's registration record as a mutable, Serializable set of properties covering owner,
 * address, photos, purpose, body measurements, vaccination, sterilization, card and status data.
 * Only bluetoothLabel has logic. Its getter passes the stored field through
 * StringUtils.isNotNullString on every read, so the value read back can differ from the value that
 * was set. Non-null String fields default to "", numeric fields to 0, and secondPhotoNoseStatus to
 * -1. Nullable fields start as null.
 */
package com.velvivio.lbpet.base.dto

import com.velvivio.lbpet.base.bean.CardBean
import com.velvivio.lbpet.base.utils.StringUtils
import java.io.Serializable

/**
 * 宠物信息DTO
 */
class PetDto : Serializable {
    /**
     * 宠物归属人（主人名称）
     */
    var petOwnerName: String? = null

    /**
     * 完整地址
     */
    var addressFull: String? = null

    /**
     * Kept apart from addressFull and addressDetail, and nothing in this class builds one from the
     * others, so callers must keep the three consistent.
     */
    var address: String? = null
    var addressDetail: String? = null

    /**
     * 宠物id
     */
    var id = 0

    /**
     * 主人id
     */
    var userId = 0

    /**
     * 宠物编号
     */
    var petNo = ""

    /**
     * 申报标识 1:申报，0:非申报
     */
    var petStatus = 0

    /**
     * 主人头像
     */
    var headId: String? = null

    /**
     * 蓝牙标签，读取时经 StringUtils.isNotNullString 处理
     */
    var bluetoothLabel: String? = null
        get() = StringUtils.isNotNullString(field)

    /**
     * Nullable, unlike petNo, which defaults to "". Readers must handle null here.
     */
    var nickname: String? = null

    /**
     * 正面照
     */
    var photoFront = ""
    /**
     * Like photoFront, the side photos default to "" rather than null, so a missing photo reads as
     * an empty string.
     */
    var photoLeft = ""
    var photoRight = ""

    /**
     * 目的 0遛狗和伴侣动物 1为实验动物 2科研 3工作犬
     */
    var purpose = 0

    /**
     * 用途证明照片
     */
    var photoPurposeProof: String? = null

    /**
     * 用途审批照片
     */
    var photoPurposeApproval: String? = null
    /**
     * Works like breed and breedOther: an Int code plus an optional free-text value.
     */
    var color = 0
    var colorOther: String? = null

    /**
     * 体型 1小型犬 2中型犬 3大型犬
     */
    var size = 0
    /**
     * Nullable yet defaults to 0.0, so an unset weight reads as 0.0 rather than null. bodyLength
     * and bodyHeight, by contrast, start as null.
     */
    var weight: Double? = 0.0

    /**
     * 体长
     */
    var bodyLength: Int? = null

    /**
     * 体高
     */
    var bodyHeight: Int? = null

    /**
     * 生日
     */
    var birthday = ""

    /**
     * 性别 0:公, 1:母
     */
    var sex = 0

    /**
     * 身体特征（补充说明等）
     */
    var bodyDescription: String? = null

    /**
     * 品种
     */
    var breed = 0

    /**
     * 具体品种：如果其他，说明具体什么品种
     */
    var breedOther: String? = null

    /**
     * 芯片编号
     */
    var chipNo: String? = null

    /**
     * 过户状态
     */
    var petTransferStatus = 0

    /**
     * 证卡状态 0:申请中, 1:申请失败, 2:申请成功
     */
    var petCardStatus = 0

    /**
     * 证卡
     */
    var petCardList: MutableList<CardBean>? = null

    /**
     * 地址图片
     */
    var addressImage: String? = null
    /**
     * A Long, while dates such as birthday and authTime are Strings, so the two kinds need
     * different handling.
     */
    var createTime: Long? = null

    /**
     * 疫苗接种证明
     */
    var photoQuarantine: String = ""

    var credit = 0

    /**
     * 挂失状态
     */
    var petLostStatus = 0

    /**
     * 换证状态
     */
    var petChangeStatus = 0

    /**
     * 省
     */
    var provinceId = 0

    /**
     * 市
     */
    var cityId = 0

    /**
     * 区
     */
    var districtId = 0

    /**
     * 街道
     */
    var streetId = 0

    /**
     * Nullable Long, while provinceId through streetId are Int defaulting to 0. A missing
     * community is null, but a missing street is 0.
     */
    var communityId: Long? = null

    /**
     * 服务缴费凭证照片
     */
    var photoServicePayment: String? = null

    /**
     * 保险缴费凭证照片
     */
    var photoInsurancePayment: String? = null

    /**
     * 性情
     */
    var aggressive = 0

    /**
     * 最新一次体检日期
     */
    var lastAnnualSurveyTime: String? = null

    /**
     * 下次体检日期
     */
    var nextAnnualSurveyTime: String? = null

    /**
     * 最新一次免疫日期
     */
    var lastQuarantineTime: String? = null

    /**
     * 下次免疫日期
     */
    var nextQuarantineTime: String? = null

    /**
     * 免疫证号
     */
    var quarantineNo: String? = null

    /**
     * 免疫承诺书
     */
    var quarantineCommitmentLetter = 0

    /**
     * 免疫时间
     */
    var quarantineTime: String? = null

    /**
     * 绝育证号
     */
    var sterilizationNo: String? = null

    /**
     * 绝育标识
     */
    var sterilizationFlag = 0

    /**
     * 绝育图片
     */
    var sterilizationImage: String? = null

    /**
     * 绝育医学证明图片
     */
    var sterilizationMedicalCertImage: String? = null

    /**
     * 绝育照片
     */
    var sterilizationPicture: String? = null

    /**
     * 认证时间
     */
    var authTime: String? = null
    /**
     * These station and point fields are all nullable and start as null, so each read needs a null
     * check.
     */
    var policeStationId: Int? = null
    var conveniencePointId: Int? = null
    var conveniencePointName: String? = null
    var conveniencePointStatus: Int? = null

    /**
     * 第二次鼻纹照片状态
     */
    var secondPhotoNoseStatus = -1

    /**
     * 犬牌编号
     */
    var cardNo: String = ""
}
