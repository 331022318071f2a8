/*
 * Holds one pet's annual survey record and a nested list of fee entries. Every field is nullable
 * and starts as null, and the class has no logic, so callers must null-check each read.
 */
package com.velvivio.lbpet.base.dto

class QueryAnnualSurveyDto {

    var petId: Long? = null
    var createTime: Long? = null
    var openCityId: Int? = null
    var expectedTime: Long? = null
    var noticeTime: Long? = null
    var warningTime: Long? = null
    var realname: String? = null
    var phone: String? = null
    var petNo: String? = null
    var headId: String? = null
    var nickname: String? = null
    var breed: Int? = null
    var purpose: Int? = null
    var annualSurveyFee: Long? = null
    var warmPrompt: String? = null
    var list: List<AnnualSurveyFeeObj>? = null


    /**
     * One entry of list: a fee, its year, and a begin/end range of expected times.
     */
    class AnnualSurveyFeeObj {
        var annualSurveyFee: Long? = null
        var annualSurveyYear: Long? = null
        var beginExpectedTime: Long? = null
        var endExpectedTime: Long? = null
    }
}
