/*
 * Holds one article tied to a city, with title, summary, cover and body text.
 */
package com.velvivio.lbpet.base.dto

class CopyWritingInfoDto {
    var id = 0
    var openCityId = 0
    var cityName = ""
    var type = 0
    var briefDesc = ""
    var coverId = ""
    var title = ""
    var content = ""
    var createTime = ""
    var updateTime = ""

}
