/*
 * Holds one pet change record as a plain mutable bean: the record's identity and review fields,
 * the pet and owner values it proposes, a matching Prev field for many of them, and a Boolean
 * Change flag for many of those. There are no methods or logic, so each field keeps its default
 * until a caller assigns it, and nothing here keeps a value, its Prev copy and its flag
 * consistent. Ints default to 0 or 1, Booleans to false, and strings and nullable Longs to null.
 */
package com.velvivio.lbpet.base.dto

class PetChangeRecordInfoDto {


    /**
     * Record identifier; because it defaults to 0, a stored 0 cannot be told apart from an unset
     * value.
     */
    var id: Long = 0

    /**
     * 宠物ID
     */
    var petId: Long = 0

    /**
     * 发起修改的人员id
     */
    var userId: Long = 0

    /**
     * 审核状态
     */
    var checkStatus: Int = 0

    /**
     * 不通过原因
     */
    var reason: String? = null

    /**
     * 创建日期
     */
    var createTime: Long? = null

    /**
     * 更新日期
     */
    var updateTime: Long? = null


    /**
     * 犬只名字
     */
    var nickname: String? = null

    /**
     * 性别
     */
    var sex: Int = 1

    /**
     * 是否绝育
     */
    var sterilizationFlag: Int = 0

    /**
     * 生日
     */
    var birthday: Long? = null


    /**
     * 饲养方式
     */
    var breed: Int = 1

    /**
     * 宠物主人类型
     */
    var ownerType: Int? = 0

    /**
     * Free text that goes with breed; its earlier value is kept in breedOtherPrev, and there is no
     * breedOtherChange flag.
     */
    var breedOther: String? = null

    /**
     * 出生证/免疫证编号
     */
    var quarantineNo: String? = null


    /**
     * 犬只图片-免疫证
     */
    var photoQuarantine: String? = null


    /**
     * 上传方式
     */
    var addressSource: Int = 0


    /**
     * 犬牌号(电子身份信息)
     */
    var addressId: String? = null

    /**
     * 犬牌地址详细信息(手动输入)
     */
    var addressDetail: String? = null

    /**
     * 犬牌地址(手动输入)
     */
    var addressFull: String? = null

    /**
     *  犬牌图片(老证照过度资料)
     */
    var addressImage: String? = null

    /**
     * 正面照片
     */
    var photoFront: String? = null

    /**
     * 左侧照片
     */
    var photoLeft: String? = null

    /**
     * 右侧照片
     */
    var photoRight: String? = null

    /**
     * 绝育手术证明/绝育标识
     */
    var sterilizationImage: String? = null

    /**
     * 制作绝育标识，绝育证明医院
     */
    var instructions: String? = null

    /**
     * Image reference for the kennel; its earlier value and flag are kennelPicPrev and
     * kennelPicChange.
     */
    var kennelPic: String? = null

    /**
     * 该宠物是否残障
     */
    var disabilityFlag: Int = 0

    /**
     * 残障证明
     */
    var disabilityCertificateImage: String? = null

    /**
     * 绝育医疗证明
     */
    var sterilizationMedicalCertImage: String? = null

    /**
     * These owner and identity fields have no KDoc. cardType defaults to 1, conveniencePointId and
     * policeStationId default to 0, and policeLeader defaults to false.
     */
    var petNo: String? = null
    var cardType: Int = 1
    var cardNo: String? = null
    var realname: String? = null
    var phone: String? = null
    var cardFront: String? = null
    var cardReverse: String? = null
    var departmentName: String? = null
    var companyName: String? = null
    var companyCertificate: String? = null
    var companySystem: String? = null
    var companyLegalPersonCarded: String? = null
    var companyPremisesProof: String? = null
    var headId: String? = null
    var petCardNo: String? = null
    var userRealname: String? = null
    var policeLeader: Boolean = false
    var conveniencePointId: Int = 0
    var conveniencePointName: String? = null
    var policeStationId: Int = 0
    var policeStationNewName: String? = null
    /**
     * Each field ending in Prev mirrors the current field with the same base name, type and
     * default, so sexPrev set against sex shows the value before the change. nickname, ownerType
     * and petNo have no Prev counterpart.
     */
    var birthdayPrev: Long? = null

    /**
     * 饲养方式
     */
    var breedPrev: Int = 1
    var breedOtherPrev: String? = null
    var quarantineNoPrev: String? = null
    var photoQuarantinePrev: String? = null
    var kennelPicPrev: String? = null
    var addressSourcePrev: Int = 0
    var addressImagePrev: String? = null
    var addressIdPrev: String? = null
    var addressDetailPrev: String? = null
    var addressFullPrev: String? = null
    var photoFrontPrev: String? = null
    var photoLeftPrev: String? = null
    var photoRightPrev: String? = null
    var sterilizationImagePrev: String? = null
    var instructionsPrev: String? = null
    var cardTypePrev: Int = 1
    var cardNoPrev: String? = null
    var realnamePrev: String? = null
    var phonePrev: String? = null
    var cardFrontPrev: String? = null
    var cardReversePrev: String? = null
    var disabilityCertificateImagePrev: String? = null
    var sterilizationMedicalCertImagePrev: String? = null
    var departmentNamePrev: String? = null
    var companyNamePrev: String? = null
    var companyCertificatePrev: String? = null
    var companySystemPrev: String? = null
    var companyLegalPersonCardedPrev: String? = null
    var companyPremisesProofPrev: String? = null
    var sexPrev: Int = 1
    var conveniencePointIdPrev: Int = 0
    var conveniencePointNamePrev: String? = null
    var policeStationIdPrev: Int = 0
    var policeStationNewNamePrev: String? = null
    var disabilityFlagPrev: Int = 0
    /**
     * Change flags default to false and are not linked in code to the fields they name, so a
     * caller must set them. For example, sexChange would be set to true when sexPrev is 1 and sex
     * is 2. addressFull, breedOther and conveniencePointName have no flag with a matching name,
     * and the police station flag is named policeStationNewChange.
     */
    var birthdayChange = false
    var breedChange = false
    var quarantineNoChange = false
    var photoQuarantineChange = false
    var kennelPicChange = false
    var addressSourceChange = false
    var addressImageChange = false
    var addressIdChange = false
    var addressDetailChange = false


    var photoFrontChange = false
    var photoLeftChange = false
    var photoRightChange = false
    var sterilizationImageChange = false
    var instructionsChange = false
    var cardTypeChange = false
    var cardNoChange = false
    var realnameChange = false
    var phoneChange = false
    var cardFrontChange = false
    var cardReverseChange = false
    var disabilityCertificateImageChange = false
    var sterilizationMedicalCertImageChange = false
    var departmentNameChange = false
    var companyNameChange = false
    var companyCertificateChange = false
    var companySystemChange = false
    var companyLegalPersonCardedChange = false
    var companyPremisesProofChange = false
    var sexChange = false
    var policeStationNewChange = false
    var conveniencePointIdChange = false
    var disabilityFlagChange = false
    var sterilizationFlagChange = false
    /**
     * Declared after its flag, unlike the other Prev fields; the order of declaration has no
     * effect on behaviour in this class.
     */
    var sterilizationFlagPrev: Int = 0

}
