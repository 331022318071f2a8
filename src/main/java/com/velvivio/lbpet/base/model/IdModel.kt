/*
 * Shared request body whose fields are all nullable, so one class can carry whichever ids,
 * coordinates or counts a given call needs.
 */
package com.velvivio.lbpet.base.model

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel

import java.util.ArrayList

class IdModel : BaseHttpRequestModel() {

    var cityId: String? = null

    var content: String? = null

    var conveniencePointId: String? = null

    var hospitalId: String? = null

    var id: Long? = null

    /**
     * Coordinates are held as strings, not numbers.
     */
    var lostLatitude: String? = null

    var lostLongitude: String? = null

    var number: Int? = null

    var openCityId: Int? = null

    var petNo: String? = null

    var petNos: ArrayList<String>? = null

    var type: Int? = null


}
