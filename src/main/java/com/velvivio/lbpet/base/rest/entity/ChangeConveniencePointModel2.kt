/*
 * Changes a pet's convenience point. The city id and the point id are both sent as strings.
 */
package com.velvivio.lbpet.base.rest.entity

/**
 * 变更便民点（openCityId 为字符串）
 */
class ChangeConveniencePointModel2 : BaseReq() {
    var openCityId: String? = null
    var conveniencePointId: String? = null
    var petNo: String? = null
}
