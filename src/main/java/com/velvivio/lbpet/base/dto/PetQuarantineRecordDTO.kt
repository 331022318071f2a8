/*
 * Holds one immunization record for a pet in mutable fields that all start as null, so an absent
 * value stays distinct from 0. Unlike PetDto, it is not Serializable. Its times are Long values,
 * while PetDto keeps its quarantine dates as Strings.
 */
package com.velvivio.lbpet.base.dto

/**
 * 宠物免疫记录
 */
class PetQuarantineRecordDTO {
    /**
     * 疫苗批号
     */
    var batchNumber: String? = null

    /**
     * 免疫时间
     */
    var quarantineTime: Long? = null

    /**
     * 预计时间
     */
    var expectedTime: Long? = null

    /**
     * 免疫机构id
     */
    var operationId: Int? = null

    /**
     * 免疫机构名称
     */
    var operationName: String? = null

    /**
     * Both ids are Strings here, while PetDto.id is an Int, so matching a record to a pet needs a
     * conversion.
     */
    var id: String? = null
    var petId: String? = null

    /**
     * 免疫属性：初次、加强、其他
     */
    var attribute: Int? = null

    /**
     * 创建时间
     */
    var createTime: Long? = null

    /**
     * 修改时间
     */
    var updateTime: Long? = null

    /**
     * 疫苗生产企业id
     */
    var vaccineManufacturerId: Int? = null

    /**
     * 疫苗生产企业名称
     */
    var vaccineManufacturerName: String? = null

    /**
     * 疫苗类型id
     */
    var vaccineTypesId: Int? = null

    /**
     * 疫苗类型名称
     */
    var vaccineTypesName: String? = null

    /**
     * 抗体标识
     */
    var isAntibody: Int? = null

    /**
     * 保护期限
     */
    var protectionPeriod: Int? = null

    /**
     * 状态
     */
    var status: Int? = null

    /**
     * 放苗点名称
     */
    var conveniencePointName: String? = null

    /**
     * 健康证明编号
     */
    var medicalCertNo: String? = null
}
