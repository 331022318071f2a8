/*
 * Holds a nullable getFlag and petNo, both null until assigned.
 */
package com.velvivio.lbpet.base.dto

class JudgeGiftInsuranceDto {
    var getFlag: Boolean? = null
    var petNo: String? = null
}
