/*
 * A mutable data holder with no logic, describing one pet record with owner, review and photo
 * fields, plus an optional nested point object carrying linked station entries and an optional
 * list of per-year fee entries. Every property has a default, so a no-argument instance starts
 * empty and callers fill it field by field.
 */
package com.velvivio.lbpet.base.dto

class PetAunnualSurveyInfoDto {

    var id = 0
    var userId: Long? = null
    var petId: Long? = null
    var departmentName: String? = null
    var rejectCount = 0
    var status = 0
    var ownerType = 0
    var headId: String? = null
    var nickname: String? = null
    var petNo: String? = null
    var reCheckRemark: String? = null
    var surveyTime: Long? = null
    var birthday: Long? = null
    var expectedTime: Long? = null
    var sex = 0
    var breed = 0
    var color = 0
    var realname: String? = null
    var phone: String? = null
    var purpose = 0
    var registerStatus = 0
    var checkId = 0
    var checkStatus = 0
    var checkRemark: String? = null
    var checkTime: Long? = null
    var breedOther: String? = null
    var colorOther: String? = null
    /**
     * These text fields and the photo fields are non-null and start as empty strings, so readers
     * never need a null check here, unlike the nullable text fields above.
     */
    var reason: String = ""
    var reasonExplain: String = ""
    var cardNo: String? = null
    var createTime: Long? = null
    var submitTime: Long? = null
    var policeStationId = 0
    var petStatus = 0
    /**
     * Unlike the other numeric fields, which default to 0, these are nullable, so null can mark a
     * value that was never set apart from a real 0.
     */
    var bodyHeight: Int? = null
    var bodyLength: Int? = null
    var photoFront: String = ""
    var photoRight: String = ""
    var photoLeft: String = ""
    var photoQuarantine: String = ""

    /**
     * Stays null until assigned, so callers must check it before reading nested fields.
     */
    var conveniencePointDTO: ConveniencePointDTOBean? = null

    /**
     * May be null rather than empty, so both cases need handling.
     */
    var list: List<AnnualSurveyFeeObj>? = null

    class ConveniencePointDTOBean {
        var id = 0
        var districtId = 0
        /**
         * The only identifier in this class typed as Long; the others here are Int.
         */
        var communityId: Long = 0
        var provinceId = 0
        var cityId = 0
        var streetId = 0
        var name: String? = null
        var address: String? = null
        var addressFull: String? = null
        var tel: String? = null
        var medicalCertNo: String? = null
        var longitude = 0f
        var latitude = 0f
        var picAddress: String? = null
        var isRecommend = 0
        var description: String? = null
        var isDesignated = 0
        /**
         * Nullable, unlike the outer status, which defaults to 0.
         */
        var status: Int? = null

        var relationPoliceList: List<RelationPoliceListBean>? = null

        class RelationPoliceListBean {
            var policeStationId = 0
            var policeStationName: String? = null
        }
    }

    class AnnualSurveyFeeObj {
        /**
         * All four values are nullable and start as null.
         */
        var annualSurveyYear: Long? = null
        var annualSurveyFee: Long? = null
        var beginExpectedTime: Long? = null
        var endExpectedTime: Long? = null
    }


}
