/*
 * Holds integer ids and type plus string fields for city, title, content and times, defaulting
 * empty.
 */
package com.velvivio.zcbproject.common.dto

class CopyWritingInfoDto {
    var id = 0
    var openCityId = 0
    var type = 0
    var cityName: String = ""
    var briefDesc: String = ""
    var coverId: String = ""
    var title: String = ""
    var content: String = ""
    var createTime: String = ""
    var updateTime: String = ""
}
