/*
 * Request extending BaseReq whose city, convenience point and pet identifiers are nullable and
 * unset by default.
 */
package com.velvivio.lbpet.base.rest.entity

class ChangeConveniencePointModel: BaseReq() {
    var openCityId: Int? = null
    var conveniencePointId: Int? = null
    var petNo: String? = null
}
